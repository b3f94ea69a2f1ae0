/*
 * Plain string constants for latest-video categories; const makes them compile-time values.
 */
package com.calbetor.animapp.model

object LatestVideoType {
    const val SUB = "SUB"
    const val DUB = "DUB"
    const val SUBSCRIBED = "SUBSCRIBED"
}
