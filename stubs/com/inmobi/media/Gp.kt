/* Stand-in for an InMobi SDK internal (not served; ads are not rebuilt): Gp, a view's tracking state, and Hp, whose a updates it for a view. */
package com.inmobi.media

import android.view.View

class Gp

object Hp {
    @JvmStatic fun a(view: View, state: Gp): Any = kotlin.Unit
}
