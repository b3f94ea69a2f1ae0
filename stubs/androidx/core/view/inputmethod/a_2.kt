/* Stand-in for a merged renamed lambda class androidx.core.view.inputmethod.a_2 (R8 put unrelated lambdas under this name, a switch on its second argument): case 0, (activity, 0), is the OnFailureListener of the dynamic link request, which logs the failure. */
package androidx.core.view.inputmethod

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class a_2(private val owner: Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w(owner?.javaClass?.simpleName ?: "DynamicLinks", "getDynamicLink:onFailure", e)
    }
}
