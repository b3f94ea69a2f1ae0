/*
 * Login providers whose toString returns the lowercase constant name, so GOOGLE_CODE becomes
 * google_code.
 */
package com.calbetor.animapp.model

enum class LoginType {
    FACEBOOK,
    GOOGLE,
    EMAIL,
    GOOGLE_CODE;

    override fun toString(): String {
        return name.lowercase()
    }
}
