/*
 * Groups five optional thumbnail sizes. YoutubeItem.image reads only medium, standard and high.
 */
package com.calbetor.animapp.model.youtube

import o7.b

class YoutubeThumbnails {
    @b("default")
    var _default: Default? = null

    @b("medium")
    var medium: Medium? = null

    @b("high")
    var high: High? = null

    @b("standard")
    var standard: Standard? = null

    @b("maxres")
    var maxres: Maxres? = null
}
