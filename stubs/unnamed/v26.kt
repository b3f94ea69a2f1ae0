/*
 * Stand-in for androidx.compose.ui.graphics.painter.Painter under the renamed name v26 (the type the
 * code declares for a painter); [IconPainter] is one. With it, sv3 (rememberVectorPainter).
 */
package unnamed

interface v26

object sv3 {
    /** rememberVectorPainter(image). */
    @JvmStatic
    fun a(image: Any?, composer: ComposerScope): IconPainter = VectorPainters.remember(image, composer)
}
