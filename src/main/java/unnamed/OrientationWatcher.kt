package unnamed

import android.content.Context
import android.view.OrientationEventListener

/**
 * The device orientation as MultiStepAction 1 watches it, with the six states of the screen that
 * enables it; the first commit keeps only its making, so a change moves none of them.
 */
class OrientationWatcher(
    context: Context,
    @JvmField val first: StateCell<*>,
    @JvmField val second: StateCell<*>,
    @JvmField val third: StateCell<*>,
    @JvmField val fourth: StateCell<*>,
    @JvmField val fifth: StateCell<*>,
    @JvmField val sixth: StateCell<*>,
) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {}
}
