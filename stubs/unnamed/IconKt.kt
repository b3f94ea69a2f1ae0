/*
 * Stand-in for material3's Icon under the renamed name IconKt.Icon: it adds an "icon" node to the
 * tree of UiNode.kt whose text is the content description (so a person, and a tap by label, can
 * find it); the vector, tint and size are kept for a renderer. Other renamed names of Icon
 * (Velocity3.icon, ...) hand on to [IconKt.emitIcon].
 */
package unnamed

/** What an icon node holds besides its description: the vector or painter, and the tint. */
data class IconImage(val image: Any?, val tint: Long)

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint), under the name the buttons' labels call it. */
    @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) =
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults)

    /** The app's poster image (merged into this class): the image at [url], described by [title]. */
    @JvmStatic fun posterImage(url: String?, title: String?, modifier: Any?, composer: ComposerScope, changed: Int) =
        RemoteImage.show(url, title, modifier, null, null, composer, changed, 0)

    /** Icon(imageVector, contentDescription, modifier, tint): bit 3 of [defaults] leaves the tint to the content colour. */
    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: ComposerScope, changed: Int, defaults: Int) {
        emitIcon(composer, icon, contentDescription, modifier, if (defaults and 8 != 0) UnspecifiedColor else tint)
    }

    /** Adds the icon node. */
    @JvmStatic
    fun emitIcon(composer: ComposerScope, icon: Any?, contentDescription: String?, modifier: Any?, tint: Long): UiNode {
        val image = ModifierElement("icon", IconImage(icon, tint))
        val full = (modifier as? ModifierBase)?.then(image) ?: image
        return composer.emit(0x1c0b, "icon", full, { it.text = contentDescription })
    }
}
