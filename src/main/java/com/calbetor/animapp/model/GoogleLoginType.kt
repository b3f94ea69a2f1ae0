/*
 * Three Google sign-in modes: disabled, code-based, or native.
 */
package com.calbetor.animapp.model

enum class GoogleLoginType {
    DISABLED,
    CODE,
    NATIVE,
}
