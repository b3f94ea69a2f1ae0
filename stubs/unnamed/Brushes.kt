/*
 * Stand-in for a merged static helper class under the renamed name Brushes (R8 gathered unrelated
 * library functions into one class); members are added as callers come into the build. So far:
 * kotlinx.coroutines' launch (BuildersKt.launch$default), under the names launch and R; the app's
 * list error block (errorContent).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Brushes {
    /** drawOutline(outline, alpha): nothing is drawn here (no renderer). */
    @JvmStatic fun drawOutline(target: DrawTarget, outline: ResponseUtils2, alpha: Float) {}

    /** RectangleShape (foundation's shape, merged into this class). */
    @JvmField val rectangleShape: RoundedShape = ShapeDefaults.RECTANGLE
    @JvmField val rectangle: RoundedShape = ShapeDefaults.RECTANGLE

    /**
     * CoroutineScope.launch(context, start, block) as launch$default: [mask] bit 1 leaves the
     * context at its default, bit 2 the start. [block] is a suspend lambda (a Function2 of the
     * scope and the continuation).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val how = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start as CoroutineStart
        return scope.launch(ctx, how, block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The app's error block of a list (the first commit has its calls, not its body): a column
     * with [title], [message] and a Retry button that runs [onRetry].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun errorContent(title: String?, message: String?, onRetry: Any?, modifier: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0x3e51, "column", modifier, {}) {
            composer.emit(0x3e52, "text", ModifierElement("style", "titleSmall"), { it.text = title })
            composer.emit(0x3e53, "text", ModifierElement("style", "bodySmall"), { it.text = message })
            composer.emit(0x3e54, "button", ModifierList(listOf(ClickElement(onRetry as () -> Any?))), {}) {
                composer.emit(0x3e55, "text", null, { it.text = "Retry" })
            }
        }
    }

    /** Same as [launch]. */
    @JvmStatic
    fun R(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): Job = launch(scope, context, start, block, mask)
}
