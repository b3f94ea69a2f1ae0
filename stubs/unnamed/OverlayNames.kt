/*
 * Stand-ins for renamed library types and composables the player's overlay and dialog lambdas
 * (PlayerOverlayContent, DialogLambda) name: LayoutFactory, y67, VisualConfig and
 * InteractionConfig (values of a container's look and behaviour that only a renderer reads),
 * ThumbKt.Overlay (a surface holding its content) and DetailComponents.DetailPanel (a dialog
 * panel shown while enabled).
 */
package unnamed

interface LayoutFactory {
    /** Shape.createOutline(size, layoutDirection, density): the outline, which this runtime keeps none of. */
    fun createOutline(size: Long, layoutDirection: ScreenDirection, density: Any?): ResponseUtils2 = ResponseUtils2
}
interface y67
interface VisualConfig
interface InteractionConfig

/** A merged helper class under the renamed name ThumbKt; members are added as callers come in. */
object ThumbKt {
    /** The email-code screen's header icon (see OtpContent). */
    @JvmField val l: ComposableLambdaImpl = OtpContent.headerIcon

    /** The email-code screen's "Resend code" label (see OtpContent). */
    @JvmField val m: ComposableLambdaImpl = OtpContent.resendLabel

    /** Surface(modifier, shape, …, color, elevation, content): a container that holds its content. */
    @JvmStatic
    fun Overlay(modifier: Any?, shape: Any?, state: Any?, look: Any?, layout: Any?, color: Long, elevation: Float,
                content: Any?, composer: ComposerScope, changed: Int) {
        composer.emit(0x7b0b, "box", modifier) { ContentRunner.run(content, composer, null) }
    }
}

object DetailComponents {
    /** A dialog panel: while [visible], a dialog node with its content; onDismiss is kept for a back press. */
    @JvmStatic
    fun DetailPanel(visible: Boolean, onDismiss: Any?, content: Any?, modifier: Any?, compact: Boolean, layout: Any?,
                    look: Any?, behaviour: Any?, composer: ComposerScope, changed: Int) {
        composer.startReplaceGroup(0xde7a)
        if (visible) composer.emit(0xde7b, "dialog", modifier) { ContentRunner.run(content, composer, null) }
        composer.endReplaceGroup()
    }
}
