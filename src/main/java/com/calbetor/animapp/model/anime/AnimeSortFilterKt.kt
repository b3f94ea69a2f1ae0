/*
 * Sets Popular as the default sort; JvmName fixes the Java facade class name.
 */
@file:JvmName("AnimeSortFilterKt")

package com.calbetor.animapp.model.anime

val DEFAULT_ANIME_SORT_FILTER = AnimeSortFilter.Popular
