/*
 * Lists three ad sizes as fixed enum constants.
 */
package com.calbetor.animapp.model.ad

enum class AdSize {
    BANNER,
    LARGE,
    RECTANGLE,
}
