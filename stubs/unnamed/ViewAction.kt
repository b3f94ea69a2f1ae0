/* Stand-in for a library action on a view under the renamed name ViewAction (SwitchRunnable 18 runs it on an EditText). */
package unnamed

import android.view.View

fun interface ViewAction {
    fun handle(view: View)
}
