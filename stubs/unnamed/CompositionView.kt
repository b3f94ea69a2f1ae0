/*
 * Stand-in for androidx.compose.ui.platform.ComposeView: a view that holds a composition while it
 * is attached, so that an activity can show one. Its node tree is [composition]'s root.
 */
package unnamed

import android.content.Context
import android.view.View

class CompositionView(context: Context, content: (ComposerScope) -> Unit) : View(context) {
    val composition: Composition = Composition.start(content, context)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition.dispose()
    }

    companion object {
        /** The composition that an activity shows, if it shows one. */
        @JvmStatic fun of(activity: android.app.Activity): Composition? =
            (activity.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? CompositionView)?.composition
    }
}
