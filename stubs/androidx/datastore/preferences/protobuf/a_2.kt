/*
 * Stand-in for a merged static helper class under the renamed name
 * androidx.datastore.preferences.protobuf.a_2 (R8 gathered unrelated functions into it). Only the
 * members called so far: v(context, text, duration), a toast of the text; x(subscriberInfo), the
 * EventBus method finder's check of an index entry (no annotation index here, so nothing to do).
 */
package androidx.datastore.preferences.protobuf

import android.content.Context
import android.widget.Toast

object a_2 {
    /** Toast.makeText(context, text, duration).show(); [context] may be App's companion, which means the application. */
    @JvmStatic
    fun v(context: Any?, text: String, duration: Int) {
        val ctx = context as? Context ?: org.koin.core.context.GlobalContext.get().get<Context>()
        Toast.makeText(ctx, text, duration).show()
    }

    /** The finder's subscriber-info check: nothing to check without an index. */
    @JvmStatic
    fun x(subscriberInfo: Any?) {}
}
