package unnamed

/** An icon button's content: the drawable [iconId] as its icon (kind 3: the episode card's more button). */
class IconContentLambda(private val iconId: Int?, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerScope
        IconKt.Icon(ExceptionUtils.painter(iconId ?: 0, composer), null, null, 0L, composer, 0, 8)
        return kotlin.Unit
    }
}
