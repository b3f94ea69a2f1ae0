/* Stand-in for a merged renamed lambda class androidx.activity.result.a_2 (R8 put unrelated lambdas under this name, a switch on its first argument): case 0 is the OnSuccessListener that hands the result to its function. */
package androidx.activity.result

import com.google.android.gms.tasks.OnSuccessListener

class a_2(private val kind: Int, private val handler: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        handler(result)
    }
}
