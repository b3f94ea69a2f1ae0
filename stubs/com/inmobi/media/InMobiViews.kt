/*
 * Stand-ins for two renamed classes of the InMobi SDK (not served): Nq, a listener told when its
 * view is laid out, and Oq.a, the lambda that tells it.
 */
package com.inmobi.media

import android.view.View

/** Told that [view] was laid out. */
fun interface Nq {
    fun onViewLaidOut(view: View)
}

object Oq {
    @JvmStatic fun a(view: View, listener: Nq): Any {
        listener.onViewLaidOut(view)
        return kotlin.Unit
    }
}
