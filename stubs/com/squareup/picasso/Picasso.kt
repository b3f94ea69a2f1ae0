/*
 * Stand-in for Picasso (an Android library, not served): load(url).into(view) fetches the image
 * with OkHttp off the main thread and shows it in the view.
 */
package com.squareup.picasso

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

class Picasso private constructor() {
    private val client = OkHttpClient()

    fun load(url: String): RequestCreator = RequestCreator(this, url)

    class RequestCreator(private val picasso: Picasso, private val url: String) {
        fun into(view: ImageView) {
            thread {
                val bitmap = runCatching {
                    picasso.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    }
                }.getOrNull() ?: return@thread
                Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
            }
        }
    }

    companion object {
        private val instance by lazy { Picasso() }

        @JvmStatic fun get(): Picasso = instance
    }
}
