package unnamed

import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel

/**
 * An item of a catalog list held as a list (not paged): kind 2 an anime row, kind 4 a movie card;
 * a tap hands the item to [onClick].
 */
class ItemContent(private val list: List<*>, private val onClick: Callback2, private val kind: Int) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        CatalogItems.show(list[index as Int], onClick, composer as ComposerScope)
        return kotlin.Unit
    }

    /** Composes the first item for [holder]'s scope. */
    fun Content(holder: ListenerHolder, composer: ComposerScope, changed: Int) {
        if (list.isNotEmpty()) invoke(holder, 0, composer, changed)
    }
}

/** The rows of the catalog's lists: an anime (ComposeLambdaContent 10) or a movie card (ComposeLambdaContent 0). */
object CatalogItems {
    @JvmStatic fun show(item: Any?, onClick: Callback2, composer: ComposerScope) {
        when (item) {
            is AnimeModel -> ComposeLambdaContent(10, item, Thunk { onClick.invoke(item) }).invoke(composer, 0)
            is SeasonModel -> composer.emit(0xca7a, "box", ModifierList(listOf(ClickElement({ onClick.invoke(item) }, true)))) {
                ComposeLambdaContent(0, item, item.subTitle).invoke(composer, 0)
            }
        }
    }
}
