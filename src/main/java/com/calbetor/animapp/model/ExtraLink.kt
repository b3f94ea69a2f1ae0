/*
 * Serializable titled link; external defaults to false when the input omits it.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ExtraLink(
        val title: String,
        val link: String,
        val external : Boolean = false,
)
