package com.calbetor.animapp.helper.link

/** A server link, under the package the player helper and the server list name it by: the app's LinkModel. */
typealias LinkModel = com.calbetor.animapp.model.link.LinkModel
