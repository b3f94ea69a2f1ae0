/* Stand-in for androidx.core.content.ContextCompat (androidx.core is an AAR, not served): the members the code calls, over the platform's Context. */
package androidx.core.content

import android.content.Context

object ContextCompat {
    /** The colour of a colour resource, in the context's theme. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
