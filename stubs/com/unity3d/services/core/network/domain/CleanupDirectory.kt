/*
 * Stand-in for Unity Ads' CleanupDirectory (the ad SDK's cache cleanup, not served): a is its step
 * for one file of the cache directory, which removes the file.
 */
package com.unity3d.services.core.network.domain

import java.io.File
import unnamed.y26

object CleanupDirectory {
    @JvmStatic fun a(directory: y26, file: File): Boolean = file.delete()
}
