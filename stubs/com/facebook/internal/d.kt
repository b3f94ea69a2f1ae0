/*
 * Stand-in for a merged receiver under the renamed name com.facebook.internal.d (R8 merged it into a
 * Facebook SDK class): kind 5 is media3's NetworkTypeObserver receiver, which on each connectivity
 * change reads the network type for the observer it holds in b (SwitchRunnable 21).
 */
package com.facebook.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.SwitchRunnable

class d(@JvmField val b: Any?, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 5) SwitchRunnable(21, this, context).run()
    }
}
