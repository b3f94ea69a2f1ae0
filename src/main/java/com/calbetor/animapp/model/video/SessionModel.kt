/*
 * Mutable holder for a session id and country code, both of which stay null until assigned.
 */
package com.calbetor.animapp.model.video

import o7.b

class SessionModel {
    @b("session_id")
    var sessionId: String? = null
    @b("country_code")
    var countryCode: String? = null
}
