/*
 * Stand-ins for Compose UI's Android composition locals, whose values come from where the
 * composition is shown (its host, the activity or context of Composition.start): LocalContext
 * (AndroidLocals.context), LocalLifecycleOwner (LifecycleLocals.local(), as a LifecycleHolder) and
 * LocalDensity (UiLocals.density, as a ScreenDensity). ComposerScope.consume asks a
 * [HostLocalKey] for its value in the composition's host unless something provides one.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A composition local whose value, where nothing provides one, comes from the composition's host. */
open class HostLocalKey(private val fromHost: (Any?) -> Any?) : CompositionLocalKey({ null }) {
    fun valueFor(host: Any?): Any? = fromHost(host)
}

object AndroidLocals {
    /** LocalContext: the host itself, when it is a Context. */
    @JvmField val context = HostLocalKey { it as? Context }
    @JvmField val contextLocal = context
    @JvmField val LOCAL_CONTEXT = context
}

/** LocalLifecycleOwner's value under its renamed type: a lifecycle owner. */
interface LifecycleHolder : LifecycleOwner

/** The lifecycle of an owner that is no LifecycleHolder itself. */
class HostLifecycle(private val owner: LifecycleOwner) : LifecycleHolder {
    override val lifecycle: Lifecycle get() = owner.lifecycle
}

object LifecycleLocals {
    private val key = HostLocalKey { host ->
        when (host) {
            is LifecycleHolder -> host
            is LifecycleOwner -> HostLifecycle(host)
            else -> null
        }
    }

    /** LocalLifecycleOwner. */
    @JvmStatic fun local(): CompositionLocalKey = key
}

/** Density: pixels per dp of the host's display, and the conversion the code asks for. */
class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float) {
    fun toDp(px: Float): Float = px / density
    fun toPx(dp: Float): Float = dp * density
}

object UiLocals {
    /** LocalDensity. */
    @JvmField val density = HostLocalKey { host ->
        val metrics = (host as? Context)?.resources?.displayMetrics
        ScreenDensity(metrics?.density ?: 1f, metrics?.scaledDensity?.div(metrics.density) ?: 1f)
    }
}
