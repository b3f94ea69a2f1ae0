package unnamed

/**
 * A skeleton item of the catalog's lists, drawn with [brush] while the first page loads: kind 0
 * an anime row (LazyRequestBody 0), kind 1 a movie card (LazyRequestBody 1).
 */
class HeaderContent(private val brush: EpisodeGroup, private val kind: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        c.emit(0x5e1e + kind, "box", DrawModifiers.brushBackground(im7.e(im7.d(Dimens.base, 1f), if (kind == 0) 72f else 180f), brush, null, 0))
        return kotlin.Unit
    }
}
