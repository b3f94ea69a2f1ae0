package unnamed

/** An item of a paged catalog list: kind 0 an anime row, kind 1 a movie card; a tap hands it to [onClick]. */
class PagedItemContent(private val kind: Int, private val items: PlayerViewModel<*>, private val onClick: Callback2) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] ?: return kotlin.Unit
        CatalogItems.show(item, onClick, composer as ComposerScope)
        return kotlin.Unit
    }
}
