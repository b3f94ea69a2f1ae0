package com.calbetor.animapp.activities

import com.calbetor.animapp.model.AppConfigModel

/**
 * Whether the episode list loads its banner through the waterfall flow: the app config of this
 * version has no such flag, so the plain "episode" banner is loaded.
 */
val AppConfigModel.episodeBannerWaterfall: Boolean get() = false
