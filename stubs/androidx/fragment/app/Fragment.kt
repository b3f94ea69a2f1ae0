/*
 * Stand-in for androidx.fragment's Fragment, DialogFragment and FragmentManager (androidx.fragment,
 * an AAR, not served), for dialog fragments: FragmentActivity.supportFragmentManager shows a
 * DialogFragment (show(manager, tag)): it is attached to the activity, its dialog made
 * (onCreateDialog) with the view of onCreateView as its content, shown, and the fragment started
 * and resumed, its lifecycle (lifecycleScope) following; dismiss() or the dialog's dismissal stops
 * and destroys it and detaches it. No back stack, no state saving, no fragments in layouts.
 */
package androidx.fragment.app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ActivityLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class Fragment : LifecycleOwner {
    private val registry = ActivityLifecycle(this)
    override val lifecycle: Lifecycle get() = registry

    internal var host: FragmentActivity? = null
    internal var tag: String? = null

    /** The fragment's view (onCreateView's), while it has one. */
    var view: View? = null
        internal set

    /** The activity the fragment is attached to, or null. */
    val activity: FragmentActivity? get() = host

    val context: Context? get() = host

    val isAdded: Boolean get() = host != null

    /** Added, with a view that is shown. */
    open val isVisible: Boolean get() = isAdded && view?.visibility == View.VISIBLE

    fun requireContext(): Context = host ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireActivity(): FragmentActivity = host ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroyView() {}
    open fun onDestroy() {}

    internal fun moveTo(event: Lifecycle.Event) = registry.handle(event)
}

open class DialogFragment : Fragment(), DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private var shownDialog: Dialog? = null
    private var dismissed = false

    /** The fragment's dialog while it is shown, else null. */
    fun getDialog(): Dialog? = shownDialog

    /** A plain dialog in the activity's theme. */
    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext())

    fun show(manager: FragmentManager, tag: String?) = manager.show(this, tag)

    /** Dismisses the dialog; the fragment is then stopped, destroyed and detached. */
    fun dismiss() {
        val dialog = shownDialog
        if (dialog != null && dialog.isShowing) dialog.dismiss() else finish()
    }

    override fun onCancel(dialog: DialogInterface) {}

    override fun onDismiss(dialog: DialogInterface) {
        finish()
    }

    internal fun open(activity: FragmentActivity, tag: String?) {
        host = activity
        this.tag = tag
        dismissed = false
        onCreate(null)
        moveTo(Lifecycle.Event.ON_CREATE)
        val dialog = onCreateDialog(null)
        shownDialog = dialog
        view = onCreateView(LayoutInflater.from(dialog.context), null, null)
        view?.let { dialog.setContentView(it) }
        dialog.setOnCancelListener(this)
        dialog.setOnDismissListener(this)
        dialog.show()
        onStart()
        moveTo(Lifecycle.Event.ON_START)
        onResume()
        moveTo(Lifecycle.Event.ON_RESUME)
    }

    private fun finish() {
        if (dismissed || host == null) return
        dismissed = true
        moveTo(Lifecycle.Event.ON_PAUSE); onPause()
        moveTo(Lifecycle.Event.ON_STOP); onStop()
        onDestroyView()
        view = null
        moveTo(Lifecycle.Event.ON_DESTROY); onDestroy()
        shownDialog = null
        host?.supportFragmentManager?.removed(this)
        host = null
    }
}

class FragmentManager internal constructor(private val activity: FragmentActivity) {
    private val added = mutableListOf<Fragment>()

    /** The fragments shown, in the order they were added. */
    val fragments: List<Fragment> get() = added.toList()

    fun findFragmentByTag(tag: String?): Fragment? = added.lastOrNull { it.tag == tag }

    internal fun show(fragment: DialogFragment, tag: String?) {
        added += fragment
        fragment.open(activity, tag)
    }

    internal fun removed(fragment: Fragment) {
        added -= fragment
    }
}
