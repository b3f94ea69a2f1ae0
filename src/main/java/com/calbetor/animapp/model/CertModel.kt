/*
 * Immutable serializable host and cer pair; both are required when decoding.
 */
package com.calbetor.animapp.model

import kotlinx.serialization.Serializable

@Serializable
data class CertModel(
    val host: String,
    val cer: String
)
