package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.GenreListModel
import com.calbetor.animapp.model.download.DownloadItem
import com.calbetor.animapp.model.payment.PaymentItem
import com.calbetor.animapp.model.payment.PricesRes
import kotlinx.coroutines.launch

/*
 * The lambdas UiLambda's lazy lists are made of (the first commit's UiLambda builds them, their
 * bodies are not in it): the keys and content types of their items; the downloads library's anime
 * rows (RowContentLambda, kind 1's rows) and its active-downloads header (HeaderContent 5, in
 * HeaderContent.kt); the item contents of the filter sheet's options, the genre list and the
 * selection lists (ItemContentLambda); the player's sources list (kind 5) and the premium sheet's
 * sections (the default kind).
 */

private fun text(composer: ComposerScope, key: Int, value: String?) = composer.emit(key, "text", null, { it.text = value })

private fun clickableText(composer: ComposerScope, key: Int, value: String?, onClick: () -> Unit) =
    composer.emit(key, "text", ModifierList(listOf(ClickElement({ onClick() }, true))), { it.text = value })

/** An item's key: [operator] of the list's element at the index (kind: which list). */
class ItemKeyLambda(@JvmField val kind: Int, @JvmField val operator: Callback2, @JvmField val list: List<*>) : Callback2 {
    override fun invoke(index: Any?): Any? = operator.invoke(list[index as Int])
}

/** The key of an element of a list (kind 7: a filter option, itself; 15: a genre, its id). */
class LazyUnaryOperator(@JvmField val kind: Int) : Callback2 {
    override fun invoke(item: Any?): Any? = if (kind == 15) (item as GenreListModel).genreId else item
}

/** The key of a premium sheet's row (kind 10: a plan, its title; 11: a payment, its price id). */
class KeyOperator(@JvmField val kind: Int) : Callback2 {
    override fun invoke(item: Any?): Any? = if (kind == 11) (item as PaymentItem).priceId else (item as PremiumFeature).title
}

/** An item's content type: the kind of its list, whatever the index. */
class ListContentType(@JvmField val list: List<*>, @JvmField val kind: Int) : Callback2 {
    override fun invoke(index: Any?): Any? = kind
}

/** An item's content type (kind 1: the filter sheet's options). */
class ContentTypeLambda(@JvmField val kind: Int, @JvmField val list: List<*>) : Callback2 {
    override fun invoke(index: Any?): Any? = kind
}

/**
 * The downloads library's anime row: a card of the anime (DownloadItemContent kind 0) that opens
 * its seasons with [onClick]; its thumbnail's action stops, resumes or retries the anime's
 * downloads, and its menu asks to delete them ([deleteTarget] holds the anime the dialog asks for).
 */
class RowContentLambda(
    @JvmField val list: List<*>, @JvmField val onClick: Callback2, @JvmField val holder: StateHolder2, @JvmField val deleteTarget: StateHolder4<Any?>,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val item = list[index as Int] as DownloadItem<AnimeModel>
        val animeId = item.item.animeId
        LibraryCard(item, 0, holder, { mode -> RestartDownloadCoroutine(mode, holder, animeId).restart() }, { holder.service.getDownloadsList(animeId) },
            { deleteTarget.value = item.item }) { onClick.invoke(item) }
        return Unit
    }
}

/**
 * The content of a list's items, by the list's form: a filter sheet's options (the [selected] and
 * [excluded] ones marked, a tap toggling each), the genre list (a tap picks the genre and closes
 * the sheet), and a selection list of items with their labels and states.
 */
class ItemContentLambda private constructor(
    @JvmField val kind: Int, @JvmField val list: List<*>, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
    @JvmField val onFirst: Any?, @JvmField val onSecond: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The filter sheet's options (UiLambda 0): the option at [current] is the chosen one. */
    constructor(list: List<*>, current: Int?, selected: Set<*>, excluded: Set<*>, onToggle: Callback2, onExclude: Callback2) :
        this(0, list, current, selected, excluded, onToggle, onExclude)

    /** The genre list (UiLambda 2). */
    constructor(scope: ScopeHolder, onAnimeClick: Callback2, scrollState: StateHolder4<*>, sheetState: SheetStateHolder, genre: GenreListModel?, list: List<*>) :
        this(2, list, genre, sheetState, scrollState, onAnimeClick, scope)

    /** A selection list (UiLambda 4): labels by item, states by item, the selected set. */
    constructor(list: List<*>, labels: Map<*, *>, states: Map<*, *>, selected: Set<*>, onClick: Callback2, onLongClick: Callback2) :
        this(4, list, labels, states, selected, onClick, onLongClick)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        val item = list[index as Int]
        when (kind) {
            0 -> {
                val mark = when (item) {
                    in (second as Set<*>) -> "[x] "
                    in (third as Set<*>) -> "[-] "
                    else -> "[ ] "
                }
                clickableText(c, 0x1a10, mark + item) { (onFirst as Callback2).invoke(item) }
            }
            2 -> {
                val genre = item as GenreListModel
                val chosen = (first as GenreListModel?)?.genreId == genre.genreId
                clickableText(c, 0x1a20, (if (chosen) "(*) " else "( ) ") + genre.genreTitle) { (onFirst as Callback2).invoke(genre) }
            }
            else -> {
                val label = (first as Map<*, *>)[item] ?: item
                val chosen = item in (third as Set<*>)
                clickableText(c, 0x1a40, (if (chosen) "[x] " else "[ ] ") + label) { (onFirst as Callback2).invoke(item) }
            }
        }
        return Unit
    }
}

/** A list's header drawn by [content] (kind 2: the player's sources list's header). */
class CallbackContent(@JvmField val kind: Int, @JvmField val content: TwoArgFunction) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

/** A text item of a list ([kind] 3: the player's sources list's "no sources" message). */
class MessageContent(@JvmField val message: String?, @JvmField val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        text(composer as ComposerScope, 0x1a50, message)
        return Unit
    }
}

/** The player's sources (kind 4): an item's key, the extra row's first. */
class BooleanReq(@JvmField val extraRow: Boolean, @JvmField val player: VideoPlayerViewModel, @JvmField val kind: Int) : Callback2 {
    override fun invoke(index: Any?): Any? {
        val i = index as Int
        if (extraRow && i == 0) return "view"
        val links = player.linkState.value.links
        return links.getOrNull(if (extraRow) i - 1 else i)?.linkModel?.link ?: i
    }
}

/** The player's sources list's rows: the [view] first when [extraRow], then each source; a tap selects it. */
class SourceItemsContent(
    @JvmField val extraRow: Boolean, @JvmField val view: View?, @JvmField val player: VideoPlayerViewModel, @JvmField val rowContent: ComposableBlock?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        val i = index as Int
        if (extraRow && i == 0) {
            AnimeDetailComposables.ViewHost(view, c as kd3, 0)
            return Unit
        }
        val link = player.linkState.value.links[if (extraRow) i - 1 else i]
        clickableText(c, 0x1a60, link.linkModel.title) { player.selectLink(link) }
        return Unit
    }
}

/** The player's sources failed (kind 0: the loaded list's, 1: the current source's): its message and a retry. */
class UiEffects3(@JvmField val source: Any?, @JvmField val player: VideoPlayerViewModel, @JvmField val kind: Int) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        text(composer as ComposerScope, 0x1a70 + kind, (source as? SourceFailed)?.message)
        return Unit
    }
}

/** The load state of the player's sources, as its sources list reads it. */
sealed class SourceLoad

object SourceIdle : SourceLoad()

object SourceLoaded : SourceLoad()

class SourceFailed(@JvmField val message: String?) : SourceLoad()

/** The player's sources' state: [source] is their load state. */
class SourcesState(@JvmField val source: SourceLoad)

/** The player's view model as its sources list reads it: how many sources, and their load state. */
fun VideoPlayerViewModel.getSourceCount(): Int = linkState.value.links.size

fun VideoPlayerViewModel.getPlaybackState(): SourcesState = linkState.value.let { state ->
    SourcesState(
        when {
            state.isLoading -> SourceIdle
            state.errorMessage != null -> SourceFailed(state.errorMessage)
            else -> SourceLoaded
        },
    )
}

/** The premium sheet's price block (kind 1: its title and note; 0: its payment options' footer). */
class PriceSectionContent(@JvmField val prices: PricesRes?, @JvmField val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerScope
        if (kind == 1) {
            text(c, 0x1a80, prices?.mainTitle)
        } else {
            text(c, 0x1a81, prices?.note)
        }
        return Unit
    }
}

/** The premium sheet's plan rows (kind 1): a card of each feature. */
class PlanItemContent(@JvmField val list: List<*>, @JvmField val kind: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        PremiumPlanContent.PlanItemCard(list[index as Int] as PremiumFeature, composer as kd3, 0)
        return Unit
    }
}

/** The premium sheet's payments (kind 4): a card of each, the one [selectedId] names marked; a tap picks it. */
class PaymentRowContent(
    @JvmField val list: List<*>, @JvmField val selectedId: String?, @JvmField val target: StateHolder4<Any?>, @JvmField val kind: Int,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = list[index as Int] as PaymentItem
        PremiumPlanContent.PaymentOptionCard(item, item.priceId == selectedId, false, Thunk { target.value = item; Unit }, composer as kd3, 0)
        return Unit
    }
}

/** The premium sheet's fixed sections: the plans' and the history's headers, the empty history, the footer. */
object PremiumScreenSections {
    private fun section(key: Int, value: String?) = ComposableBlock(key, hc3 { c, _ -> text(c as ComposerScope, key, value); Unit }, false)

    @JvmField val plansHeader = section(0x1a90, null)
    @JvmField val historyHeader = section(0x1a91, null)
    @JvmField val emptyHistory = section(0x1a92, null)
    @JvmField val footer = section(0x1a93, null)
}

/** The downloads library's empty list: no row. */
object UiHelpers4 {
    @JvmField val emptyContent = ComposableBlock(0x1aa0, hc3 { _, _ -> Unit }, false)
}
