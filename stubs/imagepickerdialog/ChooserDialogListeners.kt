/*
 * Stand-in for the image picker library's chooser dialog listeners (com.github.dhaval2404:imagepicker,
 * not served) under the renamed names of package imagepickerdialog: cancelling the dialog or its
 * cancel button answers no provider; a tap on an option row (0 camera, 1 gallery) answers that
 * provider and closes the dialog; the dismiss listener has nothing to do.
 */
package imagepickerdialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import imagepicker.ProviderChooser
import imageprovider.ProviderMode

class CancelDialogListener(private val chooser: ProviderChooser) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = chooser.onResult(null)
}

class CancelListener(private val chooser: ProviderChooser) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = chooser.onResult(null)
}

class DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}

class PickOptionListener(private val chooser: ProviderChooser, private val dialog: Dialog, private val option: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        chooser.onResult(if (option == 0) ProviderMode.CAMERA else ProviderMode.GALLERY)
        dialog.dismiss()
    }
}
