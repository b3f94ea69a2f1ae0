/*
 * Sort orders that kotlinx serializes by constant name, so renaming a constant changes its encoded
 * value.
 */
package com.calbetor.animapp.model.anime

import kotlinx.serialization.Serializable

@Serializable
enum class AnimeSortFilter {
    Popular,
    Trending,
    NewlyReleased,
    RecentlyUpdated,
    NewlyAdded,
    TopSubscribed,
    TitleAtoZ,
}
