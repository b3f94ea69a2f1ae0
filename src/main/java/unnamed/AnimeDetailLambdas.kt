/*
 * Holds the callback objects the anime page's composables are built from. Restart wrappers keep
 * the arguments a composable was called with, plus its changed flags. When invoked with a composer
 * as the first argument, they call the same AnimeDetailComposables function again with those
 * arguments and the flags' lowest bit set. Content lambdas take a composer and emit texts through
 * label, or take a list builder and add one keyed item per skeleton block, episode or season.
 * Click lambdas forward a captured episode, season, tab or sort order to their callback. The two
 * coroutine lambdas run in a scope given as the first argument.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/*
 * The lambdas of the anime page (AnimeDetailComposables): their restart lambdas, which run a
 * composable again with the values it was called with, and the content lambdas its cards, buttons,
 * lists and dialogs show. Texts go through the Text composable (e88.b).
 */

private fun label(composer: ComposerScope, text: String?, style: Any? = null) =
    e88.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070)

/** Which list the anime page shows: its seasons or its movies. */
enum class ContentFilter { Seasons, Movies }

/**
 * Restart for ErrorSection: the captured padding, message and retry callback are passed back as
 * they were; p1 must be the composer, and p2 is ignored.
 */
class ErrorSectionLambda(
    private val changed: Int, private val kind: Int, private val contentPadding: zz5?, private val message: String?,
    private val onRetry: rb3?,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The or 1 sets the lowest bit of the captured flags and keeps the others, so a changed of
        // 4 goes on as 5 and 5 stays 5; the other restart wrappers here do the same.
        AnimeDetailComposables.ErrorSection(contentPadding, message, onRetry, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for DetailSkeleton, holding only the padding it was called with.
 */
class SkeletonLambda(private val changed: Int, private val kind: Int, private val contentPadding: zz5?) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.DetailSkeleton(contentPadding, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** The skeleton list while the page loads: ShimmerContent's blocks, each of the moving brush. */
class SkeletonBrushLambda(private val brush: sl4, private val kind: Int) : tb3 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListContent
        // The first commit's blocks (ShimmerContent): the banner, the title with its chips and
        // buttons, the description, then single lines.
        for (index in 0 until 6) {
            // Keys run from skeleton-0 to skeleton-5, so the six items stay distinct. Each item
            // draws ShimmerContent for its index with the one shared brush, invoked with
            // LazyItemScopeInstance and a changed value of 0.
            list.item("skeleton-$index", null, hc3 { composer, _ ->
                ShimmerContent(brush, index).invoke(LazyItemScopeInstance, composer, 0)
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}

/** The view model's parameters: the anime id. */
class ClickHandlerHolder(private val animeId: Int) : rb3 {
    /**
     * Builds a new parameter holder on each call, holding only the captured id.
     */
    override fun invoke(): Any? = parametersOf(animeId)
}

/** The page's first effect: marks it as shown. */
class FlowTransform(private val appeared: nj5<Any?>, private val completion: Any?, private val kind: Int) : hc3 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the flag is written and both arguments are ignored, so running this again leaves
        // the value true.
        appeared.value = true
        return kotlin.Unit
    }
}

/**
 * The page's event effect (kind 6): the view model's messages as snackbars, its toasts as toasts.
 * Kind 8 (MultiCaseTask 6) asks for the anime request [request] (SubmitAnimeRequest's fields),
 * then the request list loads again, showing it asked for.
 */
class ActionCoroutine2(
    private val viewModel: AnimeDetailViewModel?, private val snackbar: sn7?, private val onExit: rb3?,
    private val completion: Any?, private val kind: Int,
) : hc3 {
    /**
     * Set only by the secondary constructor; an instance built with the primary constructor keeps
     * both null and always takes the event-collecting path in invoke.
     */
    private var requests: PageSource? = null
    private var request: com.calbetor.animapp.model.AnimeRequestedModel? = null

    /**
     * Leaves the view model, snackbar and exit callback null; invoke takes the request path only
     * when kind is also 8.
     */
    constructor(requests: PageSource, request: com.calbetor.animapp.model.AnimeRequestedModel, completion: Any?, kind: Int) :
        this(null, null, null, completion, kind) {
        this.requests = requests
        this.request = request
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val requests = requests
        val request = request
        // All three conditions must hold. For example, a kind 8 instance built through the primary
        // constructor has no request list, so it falls through to event collection.
        if (kind == 8 && requests != null && request != null) {
            (p1 as CoroutineScope).launch {
                // The API is fetched from Koin's global container when the request is sent, not
                // captured earlier. A failing request is logged and not rethrown, and the list
                // reloads after the attempt either way.
                val api = GlobalContext.get().get<ApiProvider>().api()
                runCatching { api.requestAnime(request.tmdbId, request.type, request.title, request.image, request.releaseDate) }
                    .onFailure { AppLogger.error(it) }
                requests.loadResults()
            }
            return kotlin.Unit
        }
        // The event path needs both the view model and the snackbar; the non-null assertions throw
        // before any coroutine is launched if either is missing.
        val viewModel = viewModel!!
        val snackbar = snackbar!!
        (p1 as CoroutineScope).launch {
            // Collection runs inside the launched coroutine, one event at a time in order, until
            // that scope is cancelled or the flow ends. Toasts use the Context registered in Koin,
            // not the composer's.
            viewModel._eventChannel.collect { event ->
                when (event) {
                    is UiEvent.MessageEvent -> snackbar.showMessage(event.message)
                    is UiEvent.ToastEvent -> Toast.makeText(GlobalContext.get().get<Context>(), event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return kotlin.Unit
    }
}

/** The scaffold's snackbar host: the message showing, while there is one. */
class SearchLambda(private val snackbar: sn7, private val kind: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The value is read on each call, so nothing is drawn once it is cleared to null; an empty
        // string still emits a text.
        val message = snackbar.currentMessage.value
        if (message != null) label(p1 as ComposerScope, message)
        return kotlin.Unit
    }
}

/** A reference to a method of the view model (or another receiver), called by name with its arguments. */
open class MethodRef(
    @JvmField val arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>?, @JvmField val name: String,
    @JvmField val signature: String, @JvmField val flags: Int, @JvmField val index: Int,
) {
    /**
     * Searches the public methods, inherited ones included, of the receiver's runtime class by
     * name and argument count only. owner, signature and parameter types take no part, and
     * receiver must be non-null. first throws NoSuchElementException when nothing matches, and a
     * null or void result is returned as Unit.
     */
    fun call(vararg args: Any?): Any? {
        val method = receiver!!.javaClass.methods.first { it.name == name && it.parameterCount == args.size }
        return method.invoke(receiver, *args) ?: kotlin.Unit
    }
}

/** The upgrade dialog's dismiss button: "Not now". */
class DialogButtonLambda(private val viewModel: AnimeDetailViewModel, private val kind: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A tap calls clearPendingAction on the view model. The text is drawn by a nested lambda
        // that gets its own composer argument.
        lk1.n(rb3 { viewModel.clearPendingAction() }, null, false, null, null, null,
            hc3 { c, _ -> label(c as ComposerScope, "Not now"); kotlin.Unit }, p1 as ComposerScope, 0, 4)
        return kotlin.Unit
    }
}

/** The upgrade dialog's title: the prompt's own, else "Upgrade Required". */
class DialogTitleLambda(private val kind: Int, private val uiState: nj5<Any?>) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The state holder's current value is cast on each call, so it must hold an
        // AnimeDetailUiState. Only a null prompt title falls back to the default; an empty title
        // is shown as it is.
        label(p1 as ComposerScope, (uiState.value as AnimeDetailUiState).proUpgradePromptTitle ?: "Upgrade Required")
        return kotlin.Unit
    }
}

/**
 * A text as content (kinds 1, 3, 4 and 5: the caption, the dialog's message, the notice and the
 * subtitle), or the restart of the composable that shows one (0 Description, 2 Caption, 6 Subtitle).
 */
class StringLambda : TwoArgCallback {
    /**
     * Set only by the two constructors. The two-argument constructor leaves changed at 0, and only
     * the restart kinds read changed.
     */
    private val text: String?
    private val changed: Int
    private val kind: Int

    constructor(text: String?, kind: Int) {
        this.text = text
        this.changed = 0
        this.kind = kind
    }

    constructor(text: String?, changed: Int, kind: Int) {
        this.text = text
        this.changed = changed
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as kd3
        // Kinds 0, 2 and 6 restart their composable with changed or 1. Any other kind, not only 1,
        // 3, 4 and 5, draws the text with the default style.
        when (kind) {
            0 -> AnimeDetailComposables.Description(text, composer, changed or 1)
            2 -> AnimeDetailComposables.Caption(text, composer, changed or 1)
            6 -> AnimeDetailComposables.Subtitle(text, composer, changed or 1)
            else -> label(composer, text)
        }
        return kotlin.Unit
    }
}

/**
 * Restart for the whole page content: the id, navigation callbacks and view model are handed back
 * exactly as captured.
 */
class AnimeDetailContentLambda(
    private val animeId: Int, private val onBack: rb3?, private val onSeasonPick: tb3?, private val onExit: rb3?,
    private val viewModel: AnimeDetailViewModel?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.AnimeDetailContent(animeId, onBack, onSeasonPick, onExit, viewModel, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** The header's episode card: its action ("Continue …" or "Watch …", a tap plays the episode) and the subscribe button. */
class EpisodeItemLambda(
    private val episode: VideoModel?, private val highlighted: Boolean, private val inProgress: Boolean,
    private val onMoreClick: rb3?, private val actionLabel: String?, private val accentColor: Long, private val onEpisodeClick: tb3?,
) : ThreeArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as kd3
        // The episode row appears only when both an episode and a click handler exist. Otherwise a
        // non-empty action label is drawn as plain text, and with neither nothing is drawn before
        // the card.
        if (episode != null && onEpisodeClick != null) {
            AnimeDetailComposables.EpisodeRow(im7.d(vd5.b, 1f), episode, actionLabel, accentColor, onEpisodeClick, composer, 0)
        } else if (!actionLabel.isNullOrEmpty()) {
            label(composer, actionLabel)
        }
        // The card does not depend on the branch above: a null more-click callback leaves it out
        // even when an episode row is shown.
        if (onMoreClick != null) {
            AnimeDetailComposables.SelectableCard(vd5.b, highlighted, inProgress, onMoreClick, composer, 0)
        }
        return kotlin.Unit
    }
}

/**
 * Restart for EpisodeItem with its seven captured arguments, in the same order as this
 * constructor.
 */
class EpisodeItemWrapper(
    private val episode: VideoModel?, private val actionLabel: String?, private val accentColor: Long, private val highlighted: Boolean,
    private val inProgress: Boolean, private val onEpisodeClick: tb3?, private val onMoreClick: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.EpisodeItem(episode, actionLabel, accentColor, highlighted, inProgress, onEpisodeClick, onMoreClick,
            p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** The header's genre chips. */
class SeasonContentLambda(private val tags: List<*>, private val kind: Int) : ThreeArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each tag becomes a Caption of its toString with a changed value of 0, and a null tag
        // passes null text. The composer is the second argument here.
        for (tag in tags) AnimeDetailComposables.Caption(tag?.toString(), p2 as kd3, 0)
        return kotlin.Unit
    }
}

/**
 * Restart for AnimeInfoHeader with the tag list, episode and callbacks it was last called with.
 */
class AnimeInfoHeaderLambda(
    private val anime: AnimeModel, private val tags: List<*>, private val episode: VideoModel?, private val actionLabel: String?,
    private val highlighted: Boolean, private val inProgress: Boolean, private val notice: String?, private val onEpisodeClick: tb3?,
    private val onMoreClick: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.AnimeInfoHeader(anime, tags, episode, actionLabel, highlighted, inProgress, notice, onEpisodeClick,
            onMoreClick, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for SelectableCard.
 */
class SelectableCardLambda(
    private val modifier: yd5?, private val selected: Boolean, private val loading: Boolean, private val onClick: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.SelectableCard(modifier, selected, loading, onClick, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** An episode button's click: the episode goes to [onClick]. */
class EpisodeRowLambda(private val onClick: tb3, private val episode: VideoModel?, private val kind: Int) : rb3 {
    /**
     * A null episode is forwarded unchanged to the callback.
     */
    override fun invoke(): Any? = onClick.invoke(episode)
}

/** A button's text. */
class TitleLambda(private val title: String?, private val kind: Int) : ThreeArgCallback {
    /**
     * The composer arrives as the second of the three arguments; the first and third are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        label(p2 as ComposerScope, title)
        return kotlin.Unit
    }
}

/**
 * Restart for EpisodeRow with its modifier, episode, label, colour value and click callback.
 */
class EpisodeRowWrapper(
    private val modifier: yd5?, private val episode: VideoModel?, private val label: String?, private val containerColor: Long,
    private val onClick: tb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.EpisodeRow(modifier, episode, label, containerColor, onClick, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for ViewHost; the same View object is passed back each time.
 */
class ViewHostLambda(private val view: View?, private val changed: Int, private val kind: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.ViewHost(view, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** The Seasons and Movies tabs with their counts; a tap selects one. */
class FilterTabsLambda(
    private val selectedIndex: Int, private val tabs: List<*>, private val seasonCount: Int, private val movieCount: Int,
    private val selected: ContentFilter?, private val onSelect: tb3?,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerScope
        // All tabs are emitted inside one row group. Their order comes from tabs, not from
        // ContentFilter's declaration order.
        composer.emit(0xf17a, "row", null) {
            tabs.forEachIndexed { index, tab ->
                val title = if (tab == ContentFilter.Movies) "Movies ($movieCount)" else "Seasons ($seasonCount)"
                // Any tab other than Movies gets the Seasons title. With tabs [Seasons, Movies],
                // selectedIndex 1 and movieCount 3, the second tab reads "• Movies (3)" and the
                // first a plain "Seasons (n)".
                val text = if (index == selectedIndex) "• $title" else title
                // The tap forwards the tab entry itself, not its index; with a null onSelect the
                // tap does nothing.
                lk1.n(rb3 { onSelect?.invoke(tab) }, null, false, null, null, null,
                    hc3 { c, _ -> label(c as ComposerScope, text); kotlin.Unit }, composer, 0, 4)
            }
        }
        return kotlin.Unit
    }
}

/**
 * Restart for FilterTabs; selected is non-null here, unlike in FilterTabsLambda.
 */
class FilterTabsWrapper(
    private val selected: ContentFilter, private val hasSeasons: Boolean, private val hasMovies: Boolean, private val seasonCount: Int,
    private val movieCount: Int, private val onSelect: tb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.FilterTabs(selected, hasSeasons, hasMovies, seasonCount, movieCount, onSelect, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for SectionHeader.
 */
class SectionHeaderLambda(private val title: String?, private val onAction: rb3?, private val changed: Int, private val kind: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.SectionHeader(title, onAction, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** A sort button's click: seasons ascending (0) or descending (1), episodes ascending (2) or descending (3). */
class SortOptionLambda(private val kind: Int, private val onOrderChange: tb3) : rb3 {
    /**
     * Seasons and episodes use different enums, so the callback receives one or the other
     * depending on kind. Any kind other than 0, 1 or 2, negative ones included, yields
     * EpisodeSortOrder.DESC.
     */
    override fun invoke(): Any? = onOrderChange.invoke(
        when (kind) {
            0 -> SeasonSortOrder.ASC
            1 -> SeasonSortOrder.DESC
            2 -> EpisodeSortOrder.ASC
            else -> EpisodeSortOrder.DESC
        }
    )
}

/**
 * Restart for StatusLabel. changed gets its lowest bit set, while defaults is passed on unchanged
 * after it.
 */
class StatusLabelLambda(private val changed: Int, private val defaults: Int, private val text: String?, private val kind: Int, private val loading: Boolean) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.StatusLabel(text, loading, p1 as kd3, changed or 1, defaults)
        return kotlin.Unit
    }
}

/**
 * The movies row: each episode as a button (a tap plays it) and, while downloads are on, its
 * download button (a tap asks for the download, or for what to do with one already there).
 */
class ItemGridLambda(
    private val episodes: List<*>, private val onDownload: tb3?, private val downloads: Map<*, *>?, private val downloadsEnabled: Boolean,
    private val onEpisodeClick: tb3?, private val onDownloadAction: tb3?,
) : tb3 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListContent
        // Each element must be a VideoModel or the cast throws; items are keyed by videoId.
        for (item in episodes) {
            val episode = item as VideoModel
            list.item(episode.videoId, null, hc3 { c, _ ->
                val composer = c as kd3
                // The row text joins the season-episode label and the title with " · ", so "A" and
                // "B" give "A · B". A colour of 0L and a changed value of 0 are passed as fixed
                // values.
                AnimeDetailComposables.EpisodeRow(vd5.b, episode, episode.getSeasonEpisodeLabel() + " · " + episode.videoTitle, 0L,
                    onEpisodeClick, composer, 0)
                if (downloadsEnabled) {
                    // A download counts as present when the map holds a non-null value for the id.
                    // With a null map, every button reads Download and calls onDownload.
                    val status = downloads?.get(episode.videoId)
                    val action = if (status == null) onDownload else onDownloadAction
                    lk1.n(rb3 { action?.invoke(episode) }, null, false, null, null, null,
                        hc3 { cc, _ -> label(cc as ComposerScope, if (status == null) "Download" else "Downloaded"); kotlin.Unit },
                        composer, 0, 4)
                }
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}

/**
 * Restart for ItemGrid with the episode list, the download map, the flag and the three callbacks.
 */
class ItemGridWrapper(
    private val episodes: List<*>, private val downloads: Map<*, *>?, private val onEpisodeClick: tb3?, private val downloadsEnabled: Boolean,
    private val onDownload: tb3?, private val onDownloadAction: tb3?, private val changed: Int, private val kind: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.ItemGrid(episodes, downloads, onEpisodeClick, downloadsEnabled, onDownload, onDownloadAction, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for SeasonHeader.
 */
class SeasonHeaderWrapper(
    private val title: String?, private val loading: Boolean, private val actionEnabled: Boolean, private val showAction: Boolean,
    private val onAction: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.SeasonHeader(title, loading, actionEnabled, showAction, onAction, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** The restart of SeasonInfoLine, or a sort button's text (its label). */
class SeasonInfoLineLambda : TwoArgCallback {
    /**
     * Each instance uses one constructor's data. A non-null label means text mode; otherwise it
     * restarts SeasonInfoLine.
     */
    private val season: SeasonModel?
    private val episodesLoaded: Boolean
    private val changed: Int
    private val label: String?

    constructor(season: SeasonModel?, episodesLoaded: Boolean, changed: Int, kind: Int) {
        this.season = season
        this.episodesLoaded = episodesLoaded
        this.changed = changed
        this.label = null
    }

    /**
     * In text mode, selected is stored in episodesLoaded but is never read, because the label
     * branch is taken.
     */
    constructor(selected: Boolean, label: String?) {
        this.season = null
        this.episodesLoaded = selected
        this.changed = 0
        this.label = label
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as kd3
        // The label alone picks the branch. The first constructor always sets it to null, so a
        // season-line restart never draws plain text.
        if (label != null) label(composer, label) else AnimeDetailComposables.SeasonInfoLine(season, episodesLoaded, composer, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for FilterPanel with its options, selections, sort order and four callbacks.
 */
class FilterPanelWrapper(
    private val options: ArrayList<*>?, private val selectedOption: Int?, private val primarySelection: Set<*>?, private val secondarySelection: Set<*>?,
    private val sortOrder: SeasonSortOrder, private val onSortChange: tb3?, private val onPrimaryToggle: tb3?, private val onSecondaryToggle: tb3?,
    private val onDismiss: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.FilterPanel(options, selectedOption, primarySelection, secondarySelection, sortOrder, onSortChange,
            onPrimaryToggle, onSecondaryToggle, onDismiss, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** A season card's content: its title, its details (date, episodes) and sub or dub. */
class SeasonCardLambda(
    private val loading: Boolean, private val season: SeasonModel?, private val image: String?, private val subTitle: String?,
    private val title: String?, private val details: String?, private val dubLabel: String?, private val index: Int,
) : ThreeArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as kd3
        // The image call is skipped when image is null. The title, details and dub label are then
        // drawn in that order, even when null.
        if (image != null) fz3.a(image, title, im7.j(vd5.b, 72f), composer, 0)
        label(composer, title)
        label(composer, details)
        label(composer, dubLabel)
        return kotlin.Unit
    }
}

class SeasonCardWrapper(
    private val season: SeasonModel?, private val index: Int, private val loading: Boolean, private val episodesLoaded: Boolean,
    private val onClick: rb3?, private val onLongClick: rb3?, private val changed: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.SeasonCard(season, index, loading, episodesLoaded, onClick, onLongClick, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/** A season's summary card content: its title, its details and sub or dub (the selected one is marked). */
class SummaryLambda(
    private val image: String?, private val subTitle: String?, private val loading: Boolean, private val selected: Boolean,
    private val title: String?, private val details: String?, private val dubLabel: String?,
) : ThreeArgCallback {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as kd3
        // Selection changes only the title text: a selected season titled Summer reads "✓ Summer".
        label(composer, if (selected) "✓ $title" else title)
        label(composer, details)
        label(composer, dubLabel)
        return kotlin.Unit
    }
}

/** The seasons sheet's list: a summary card for each season; a tap picks it, a long press opens its downloads. */
class ChipGroupLambda(
    private val options: ArrayList<*>?, private val selectedOption: Int?, private val primarySelection: Set<*>?, private val secondarySelection: Set<*>?,
    private val onPrimaryToggle: tb3?, private val onSecondaryToggle: tb3?, private val kind: Int,
) : tb3 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListContent
        // A null options list adds no items. Each element must be a SeasonModel, and items are
        // keyed by seasonId.
        for (item in options.orEmpty()) {
            val season = item as SeasonModel
            // selectedOption is compared with seasonId, so a null selectedOption marks no card as
            // selected. A null set counts as not containing the season. The two click lambdas pass
            // the season to onPrimaryToggle and onSecondaryToggle respectively.
            list.item(season.seasonId, null, hc3 { c, _ ->
                AnimeDetailComposables.SeasonSummaryCard(
                    season, season.seasonId == selectedOption, primarySelection?.contains(season.seasonId) == true,
                    secondarySelection?.contains(season.seasonId) == true, rb3 { onPrimaryToggle?.invoke(season) },
                    rb3 { onSecondaryToggle?.invoke(season) }, c as kd3, 0,
                )
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}

/**
 * Restart for FilterChipGroup, including the modifier it was given.
 */
class ChipGroupWrapper(
    private val options: ArrayList<*>?, private val selectedOption: Int?, private val primarySelection: Set<*>?, private val secondarySelection: Set<*>?,
    private val onPrimaryToggle: tb3?, private val onSecondaryToggle: tb3?, private val modifier: yd5?, private val changed: Int, private val kind: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.FilterChipGroup(options, selectedOption, primarySelection, secondarySelection, onPrimaryToggle,
            onSecondaryToggle, modifier, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for TitleWithSubtitle.
 */
class TitleWithSubtitleLambda(private val title: String?, private val subtitle: String?, private val changed: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.TitleWithSubtitle(title, subtitle, p1 as kd3, changed or 1)
        return kotlin.Unit
    }
}

/**
 * Restart for PaddedSurface. defaults is passed on as captured, after the flags.
 */
class PaddedSurfaceLambda(
    private val modifier: yd5?, private val brush: tk0?, private val cornerRadius: Float, private val changed: Int, private val defaults: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.PaddedSurface(modifier, brush, cornerRadius, p1 as kd3, changed or 1, defaults)
        return kotlin.Unit
    }
}

/**
 * Restart for SortOptionButton. That function takes the flags and click callback before the
 * composer, label and selection, so the order of the call below must match it.
 */
class SortOptionButtonWrapper(
    private val label: String?, private val selected: Boolean, private val onClick: rb3?, private val changed: Int, private val kind: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        AnimeDetailComposables.SortOptionButton(changed or 1, onClick, p1 as kd3, label, selected)
        return kotlin.Unit
    }
}
