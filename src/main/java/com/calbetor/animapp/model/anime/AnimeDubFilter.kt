/*
 * Maps each dub filter to an API value; All has null, Dub has 1.
 */
package com.calbetor.animapp.model.anime

enum class AnimeDubFilter(val apiValue: Int?) {
    All(null),
    Dub(1),
}
