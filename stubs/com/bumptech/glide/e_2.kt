/*
 * Stand-in for a merged static helper class under the renamed name com.bumptech.glide.e_2 (R8
 * gathered unrelated functions into it). Only the member called so far: x(context, uri), the file
 * path of a picked image: a file Uri's path, or for a content Uri a copy in the cache directory.
 */
package com.bumptech.glide

import android.content.Context
import android.net.Uri
import java.io.File

object e_2 {
    @JvmStatic
    fun x(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val input = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked_image"
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + "_" + name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
