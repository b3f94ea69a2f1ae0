/*
 * Serializable app theme choice, encoded by constant name.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
enum class AppTheme {
    LIGHT, DARK, AUTO
}
