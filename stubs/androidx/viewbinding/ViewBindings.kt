/* Stand-in for androidx.viewbinding.ViewBindings (viewbinding is an AAR, not served): the lookup that generated view bindings use. */
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

object ViewBindings {
    /** The first view with [id] below [rootView] (its children and their descendants, not the root itself), or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View?, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            rootView.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
        return null
    }
}
