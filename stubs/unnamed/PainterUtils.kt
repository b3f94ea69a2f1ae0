/* Stand-in for Compose's rememberVectorPainter under the renamed name PainterUtils (a). */
package unnamed

object PainterUtils {
    @JvmStatic fun a(image: Any?, composer: ComposerScope): IconPainter = VectorPainters.remember(image, composer)
}
