/*
 * Holds the nullable video id nested inside a video item's id object.
 */
package com.calbetor.animapp.model.youtube

import o7.b

class IdModel {
    @b("videoId")
    var videoId : String? = null
}
