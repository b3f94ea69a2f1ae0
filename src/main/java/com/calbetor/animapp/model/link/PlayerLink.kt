/*
 * Wraps one link model in a data class of its own.
 */
package com.calbetor.animapp.model.link

data class PlayerLink(val linkModel: LinkModel)
