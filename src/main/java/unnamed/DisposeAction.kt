package unnamed

import android.view.OrientationEventListener
import androidx.compose.runtime.DisposableEffectResult

/** What a disposable effect gives back, by kind: 13 stops the orientation listener it enabled. */
class DisposeAction(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (target as? OrientationEventListener)?.disable()
    }
}
