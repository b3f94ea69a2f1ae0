/*
 * Two constants, Sub and Dub; unlike AnimeDubFilter, they carry no API value.
 */
package com.calbetor.animapp.model.anime

enum class SubsFilter {
    Sub,
    Dub,
}
