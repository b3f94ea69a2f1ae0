/* Stand-in for androidx.appcompat.app.AlertDialog (appcompat, an AAR, not served): the platform AlertDialog under AppCompat's name, with the Builder members the code calls. */
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface
import android.view.View

/**
 * Unlike appcompat, where AlertDialog extends AppCompatDialog, this stub extends the platform
 * android.app.AlertDialog.
 */
open class AlertDialog(context: Context) : android.app.AlertDialog(context) {
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var view: View? = null
        private var negative: Pair<CharSequence, DialogInterface.OnClickListener?>? = null
        private var onCancel: DialogInterface.OnCancelListener? = null
        private var onDismiss: DialogInterface.OnDismissListener? = null

        fun setTitle(titleId: Int): Builder = apply { title = context.getText(titleId) }
        fun setTitle(text: CharSequence?): Builder = apply { title = text }
        fun setView(view: View?): Builder = apply { this.view = view }
        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder =
            apply { negative = context.getText(textId) to listener }
        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder = apply { onCancel = listener }
        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder = apply { onDismiss = listener }

        /** The dialog with what was set. */
        fun create(): AlertDialog {
            val dialog = AlertDialog(context)
            title?.let { dialog.setTitle(it) }
            view?.let { dialog.setView(it) }
            negative?.let { (text, listener) -> dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener) }
            dialog.setOnCancelListener(onCancel)
            dialog.setOnDismissListener(onDismiss)
            return dialog
        }

        /** create(), then shown. */
        fun show(): AlertDialog = create().also { it.show() }
    }
}
