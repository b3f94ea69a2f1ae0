package unnamed

import android.content.Context
import android.widget.Toast

/** Shares from [context]; a message it can't share is shown as a toast. */
class ShareHelper(@JvmField val context: Context) {
    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
