package unnamed

import android.view.View
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.VideoModel

/*
 * The anime page's body (AnimeDetailContent, which AnimeDetailComposables shows as
 * FilterPanelLambda) and what it calls: its list (DetailListContent), its effects, the handlers of
 * its states, its dialogs and the references to the view model's methods.
 */

/** The page's tabs as its body names them. */
typealias DetailTab = ContentFilter

/** The episode-level values the page's body reads from its state. */
val AnimeDetailUiState.lastWatchedVideo: VideoModel? get() = lastWatchedEpisode

/** Downloads show on the page (the picker and the download buttons). */
val AnimeDetailUiState.downloadsEnabled: Boolean get() = true

/** The user may download now: no upgrade prompt is pending. */
val AnimeDetailUiState.hasDownloadAccess: Boolean get() = proUpgradePromptReason == null

/**
 * References to a method of the view model, by the arity of the method: the first commit's hubs
 * run the no-argument ones (CallbackDispatcher) and the one-argument ones (ReceiverCallback) by
 * their index; the quality picker's answer has no hub and is called by name.
 */
typealias NoArgMethodRef = CallbackDispatcher

typealias OneArgMethodRef = ReceiverCallback

class TwoArgMethodRef(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, index: Int) :
    MethodRef(arity, receiver, owner, name, signature, flags, index), TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}

/** The page's defaults: the season it opens on, and its arrangements. */
object DetailDefaults {
    /** The first season of the list (the list is in the chosen order), or none. */
    @JvmStatic fun defaultSeasonId(seasons: List<SeasonModel>): Int? = seasons.firstOrNull()?.seasonId

    @JvmField val COLUMN_ARRANGEMENT: Any = s54.c
    @JvmField val ROW_ARRANGEMENT: Any = s54.a
}

/** The keys episodes are ordered by to find the first one: season number (3), episode number (4), id (5). */
class EpisodeSelector(private val kind: Int) : OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        val video = p1 as VideoModel
        return when (kind) {
            3 -> video.seasonNumber
            4 -> video.episodeNumber
            else -> video.videoId
        }
    }
}

/** Moves off a tab that has nothing: to Movies when there are no seasons, to Seasons when there are no movies. */
class TabAvailabilityEffect(
    private val hasSeasons: Boolean, private val hasMovies: Boolean, private val selectedTab: MutableValueState<Any?>, private val completion: Any?,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (selectedTab.value == DetailTab.Seasons && !hasSeasons && hasMovies) selectedTab.value = DetailTab.Movies
        if (selectedTab.value == DetailTab.Movies && !hasMovies && hasSeasons) selectedTab.value = DetailTab.Seasons
        return kotlin.Unit
    }
}

/**
 * Keeps the selected season among the seasons while the Seasons tab shows: when it is gone, the
 * default season is selected (MediaCoroutine 0, under the name the page calls it by).
 */
typealias SeasonSelectionEffect = MediaCoroutine

/** Loads the selected season's episodes when it needs them. */
class LoadEpisodesEffect(
    private val needsEpisodes: Boolean, private val viewModel: AnimeDetailViewModel?, private val seasonId: Int?, private val completion: Any?,
    private val kind: Int,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (needsEpisodes && seasonId != null) viewModel?.ensureSeasonLoaded(seasonId)
        return kotlin.Unit
    }
}

/** When downloads are switched off, the download dialogs close. */
class DownloadModeEffect(
    private val state: ValueState<Any?>, private val seasonDialog: MutableValueState<Any?>, private val downloadDialog: MutableValueState<Any?>,
    private val episodeDialog: MutableValueState<Any?>, private val completion: Any?,
) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (!(state.value as AnimeDetailUiState).downloadsEnabled) {
            seasonDialog.value = null
            downloadDialog.value = null
            episodeDialog.value = null
        }
        return kotlin.Unit
    }
}

/** Puts its argument in a state (6: the season dialog's season, 7: the episode dialog's episode). */
class StateSetter(private val kind: Int, private val state: MutableValueState<Any?>) : OneArgCallback, tb3 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return kotlin.Unit
    }
}

/** A season picked in the sheet: it becomes the selected season and the sheet closes. */
class SeasonSelectHandler(private val kind: Int, private val seasonId: MutableValueState<Any?>, private val showSheet: MutableValueState<Any?>) :
    OneArgCallback, tb3 {
    override fun invoke(p1: Any?): Any? {
        seasonId.value = (p1 as SeasonModel).seasonId
        showSheet.value = false
        return kotlin.Unit
    }
}

/** A season long pressed in the sheet: the sheet closes and the season's download dialog opens. */
class SheetForwardingHandler(private val onOpenSeason: OneArgCallback, private val showSheet: MutableValueState<Any?>, private val kind: Int) :
    OneArgCallback, tb3 {
    override fun invoke(p1: Any?): Any? {
        showSheet.value = false
        return onOpenSeason.invoke(p1)
    }
}

/** Closes what a state shows: the sheet (3) by false, a dialog (2, 4, 5) by clearing its value. */
class StateDismisser(private val kind: Int, private val state: MutableValueState<Any?>) : NoArgCallback, rb3 {
    override fun invoke(): Any? {
        state.value = if (kind == 3) false else null
        return kotlin.Unit
    }
}

/** A season's download waiting for its sub or dub answer. */
class PendingDownload(@JvmField val season: SeasonModel)

/** The season dialog's actions: choose sub or dub first (2), or download the season in sub (3). */
class SeasonDialogAction(private val first: Any?, private val second: Any?, private val seasonDialog: MutableValueState<Any?>, private val kind: Int) :
    NoArgCallback, rb3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        seasonDialog.value = null
        if (kind == 2) {
            (second as MutableValueState<Any?>).value = PendingDownload(first as SeasonModel)
        } else {
            val season = second as SeasonModel
            (first as AnimeDetailViewModel).downloadSeason(season, null)
        }
        return kotlin.Unit
    }
}

/** The answer of the pending-download dialog: sub (false) or dub (true). */
fun interface DownloadOptionCallback {
    fun choose(isDub: Boolean)
}

class PendingDownloadAction(
    private val viewModel: AnimeDetailViewModel?, private val pending: PendingDownload, private val downloadDialog: MutableValueState<Any?>,
) : DownloadOptionCallback {
    override fun choose(isDub: Boolean) {
        downloadDialog.value = null
        viewModel?.downloadSeason(pending.season, isDub)
    }
}

/** The episode dialog's actions: download in sub (0), in dub (1), or add it to the downloads in sub, or its dub's fallback (2). */
class EpisodeDialogAction(
    private val viewModel: AnimeDetailViewModel?, private val video: VideoModel, private val episodeDialog: MutableValueState<Any?>, private val kind: Int,
) : NoArgCallback, rb3 {
    override fun invoke(): Any? {
        episodeDialog.value = null
        when (kind) {
            0 -> viewModel?.requestDownload(null, video, false, false)
            1 -> viewModel?.requestDownload(null, video, true, false)
            else -> viewModel?.requestDownload(null, video, false, true)
        }
        return kotlin.Unit
    }
}

private fun dialogButton(composer: ComposerScope, key: Int, text: String, onClick: () -> Any?) =
    lk1.n(rb3 { onClick() }, null, false, null, null, null,
        hc3 { c, _ -> (c as ComposerScope).emit(key, "text", null, { it.text = text }); kotlin.Unit }, composer, 0, 4)

private fun dialogText(composer: ComposerScope, key: Int, text: String?) = composer.emit(key, "text", null, { it.text = text })

/** The page's download dialogs: a season's, the sub or dub choice of a season, an episode's. */
object DetailDialogs {
    @JvmStatic fun seasonDialog(season: SeasonModel, hasAccess: Boolean, onDismiss: NoArgCallback, onChoose: NoArgCallback, onDownload: NoArgCallback, composer: ComposerScope, changed: Int) {
        composer.emit(0xde01, "dialog", null) {
            dialogText(composer, 0xde02, season.title ?: season.subTitle)
            if (!hasAccess) dialogText(composer, 0xde03, "Downloads are available for Pro users.")
            dialogButton(composer, 0xde04, "Choose sub or dub") { onChoose.invoke() }
            dialogButton(composer, 0xde05, "Download season") { onDownload.invoke() }
            dialogButton(composer, 0xde06, "Cancel") { onDismiss.invoke() }
        }
    }

    @JvmStatic fun downloadDialog(pending: PendingDownload, hasAccess: Boolean, onDismiss: NoArgCallback, onChoose: DownloadOptionCallback, composer: ComposerScope, changed: Int) {
        composer.emit(0xde11, "dialog", null) {
            dialogText(composer, 0xde12, "Download " + (pending.season.title ?: pending.season.subTitle))
            dialogButton(composer, 0xde13, "Sub") { onChoose.choose(false) }
            if (pending.season.seasonDub == 1) dialogButton(composer, 0xde14, "Dub") { onChoose.choose(true) }
            dialogButton(composer, 0xde15, "Cancel") { onDismiss.invoke() }
        }
    }

    @JvmStatic fun episodeDialog(
        video: VideoModel, hasAccess: Boolean, onDismiss: NoArgCallback, onSub: NoArgCallback, onDub: NoArgCallback, onQueue: NoArgCallback,
        composer: ComposerScope, changed: Int,
    ) {
        composer.emit(0xde21, "dialog", null) {
            dialogText(composer, 0xde22, video.getSeasonEpisodeLabel() + " · " + video.videoTitle)
            dialogButton(composer, 0xde23, "Download sub") { onSub.invoke() }
            if (video.videoDub == 1) dialogButton(composer, 0xde24, "Download dub") { onDub.invoke() }
            dialogButton(composer, 0xde25, "Add to downloads") { onQueue.invoke() }
            dialogButton(composer, 0xde26, "Cancel") { onDismiss.invoke() }
        }
    }
}

/** The download picker's sub or dub question (the activity's SubOrDubDialog). */
object SubDubDialogs {
    @JvmStatic fun subOrDubDialog(onDismiss: NoArgCallback, onConfirm: OneArgCallback, composer: ComposerScope, changed: Int) =
        SubOrDubDialog({ onDismiss.invoke() }, { onConfirm.invoke(it) })
}

/** The download picker's quality question (the activity's QualityPickerDialog). */
object QualityDialogs {
    @JvmStatic fun qualityDialog(
        options: List<Int>, selected: Int, showNeverAskAgain: Boolean, onDismiss: NoArgCallback, onConfirm: TwoArgCallback, composer: ComposerScope, changed: Int,
    ) = QualityPickerDialog(options, selected, showNeverAskAgain, { onDismiss.invoke() }, { quality, never -> onConfirm.invoke(quality, never) })
}

/** The page's body under the name AnimeDetailComposables gives it (the same two bodies as [AnimeDetailContent]). */
class FilterPanelLambda : ThreeArgCallback {
    private val body: AnimeDetailContent

    @Suppress("UNCHECKED_CAST")
    constructor(
        viewModel: AnimeDetailViewModel?, uiState: nj5<*>?, host: n24?, listState: gi4?, onSeasonPick: tb3?, downloads: Map<*, *>?,
        bannerView: View?, appeared: nj5<*>?, pickerState: nj5<*>?,
    ) {
        body = AnimeDetailContent(
            viewModel, uiState as MutableValueState<Any?>?, host, listState, onSeasonPick?.let { pick -> OneArgCallback { pick.invoke(it) } },
            downloads, bannerView, appeared as MutableValueState<Any?>?, pickerState as MutableValueState<Any?>?,
        )
    }

    constructor(
        sortOrder: SeasonSortOrder?, onSortChange: tb3?, options: ArrayList<*>?, selectedOption: Int?, primarySelection: Set<*>?,
        secondarySelection: Set<*>?, onPrimaryToggle: tb3?, onSecondaryToggle: tb3?, onDismiss: rb3?,
    ) {
        body = AnimeDetailContent(
            sortOrder, onSortChange?.let { f -> OneArgCallback { f.invoke(it) } }, options, selectedOption, primarySelection, secondarySelection,
            onPrimaryToggle?.let { f -> OneArgCallback { f.invoke(it) } }, onSecondaryToggle?.let { f -> OneArgCallback { f.invoke(it) } },
            onDismiss?.let { f -> NoArgCallback { f.invoke() } },
        )
    }

    /** The scaffold's content (p1 its inner padding) or the sheet's (p1 its column scope). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = body.invoke(p1, p2, p3)
}

/**
 * The page's list: the header (poster, title, genres, the Continue or Watch action), the
 * description, the banner, the Seasons and Movies tabs, then the selected season (its card, which
 * opens the seasons sheet, its details, the episode order and its episodes, each of which plays on
 * a tap) or the movies.
 */
class DetailListContent(
    private val banner: View?, private val seasonList: List<SeasonModel>, private val hasSeasons: Boolean, private val hasMovies: Boolean,
    private val selectedSeason: SeasonModel?, private val seasonLoading: Boolean, private val seasonError: String?, private val movies: List<SeasonModel>,
    private val appeared: MutableValueState<Any?>?, private val anime: AnimeModel, private val genres: List<String>, private val primaryVideo: VideoModel?,
    private val actionLabel: String, private val onPlay: OneArgCallback?, private val viewModel: AnimeDetailViewModel?, private val state: ValueState<Any?>,
    private val downloads: Map<*, *>?, private val host: n24?, private val onOpenEpisode: OneArgCallback?, private val seasons: List<SeasonModel>,
    private val selectedTab: MutableValueState<Any?>, private val seasonLoaded: Boolean, private val showSeasonSheet: MutableValueState<Any?>,
    private val onOpenSeason: OneArgCallback?, private val selectedId: Int?,
) : OneArgCallback, tb3 {
    private fun item(list: LazyListContent, key: String, body: (kd3) -> Unit) =
        list.item(key, null, hc3 { composer, _ -> body(composer as kd3); kotlin.Unit })

    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListContent
        val uiState = state.value as AnimeDetailUiState
        val play = tb3 { video -> onPlay?.invoke(video) }
        item(list, "header") { composer ->
            // The subscribe button toggles through CallbackDispatcher case 6 (toggleSubscribe).
            AnimeDetailComposables.AnimeInfoHeader(
                anime, genres, primaryVideo, actionLabel, uiState.isSubscribed, uiState.isSubscribing, uiState.subscriptionError, play,
                CallbackDispatcher(0, viewModel, AnimeDetailViewModel::class.java, "toggleSubscribe", "toggleSubscribe()V", 0, 6), composer, 0,
            )
        }
        item(list, "description") { composer -> AnimeDetailComposables.Description(anime.description, composer, 0) }
        if (banner != null) item(list, "banner") { composer -> AnimeDetailComposables.ViewHost(banner, composer, 0) }
        val tab = selectedTab.value as DetailTab? ?: DetailTab.Seasons
        if (hasSeasons || hasMovies) {
            item(list, "tabs") { composer ->
                AnimeDetailComposables.FilterTabs(tab, hasSeasons, hasMovies, seasons.size, movies.size,
                    tb3 { selectedTab.value = it; kotlin.Unit }, composer, 0)
            }
        }
        if (tab == DetailTab.Seasons && selectedSeason != null) {
            item(list, "season") { composer ->
                AnimeDetailComposables.SectionHeader("Seasons", rb3 { showSeasonSheet.value = true; kotlin.Unit }, composer, 0)
                AnimeDetailComposables.SeasonSummaryCard(
                    selectedSeason, true, seasonLoading, seasonLoaded, rb3 { showSeasonSheet.value = true; kotlin.Unit },
                    rb3 { onOpenSeason?.invoke(selectedSeason); kotlin.Unit }, composer, 0,
                )
                AnimeDetailComposables.SeasonInfoLine(selectedSeason, seasonLoaded, composer, 0)
                // The season's row with its "Download Season" action.
                AnimeDetailComposables.SeasonHeader(
                    selectedSeason.title?.takeIf { it.isNotBlank() } ?: selectedSeason.subTitle, uiState.isSeasonDownloadInProgress,
                    !seasonLoading, uiState.downloadsEnabled, rb3 { viewModel?.downloadSeason(selectedSeason, null); kotlin.Unit }, composer, 0,
                )
                if (uiState.canManageVideos && viewModel != null) AddSingleEpisode(viewModel, selectedSeason, uiState.isAdminActionInProgress)
                AnimeDetailComposables.EpisodeSortOptions(
                    uiState.episodeSortOrder, ReceiverCallback(1, viewModel, AnimeDetailViewModel::class.java, "setEpisodeSortOrder", "setEpisodeSortOrder(Lcom/calbetor/animapp/animedetail/EpisodeSortOrder;)V", 0, 3),
                    composer, 0,
                )
            }
            when {
                seasonLoading -> item(list, "loading") { composer -> AnimeDetailComposables.StatusLabel("Loading episodes…", true, composer, 0, 0) }
                seasonError != null -> item(list, "error") { composer ->
                    AnimeDetailComposables.StatusLabel(seasonError, false, composer, 0, 0)
                    AnimeDetailComposables.SortOptionButton(6, rb3 { viewModel?.ensureSeasonLoaded(selectedSeason.seasonId); kotlin.Unit },
                        composer, "Retry", false)
                }
                selectedSeason.episodes.isEmpty() && seasonLoaded -> item(list, "empty") { composer ->
                    AnimeDetailComposables.StatusLabel("No episodes", false, composer, 0, 2)
                }
            }
            for (episode in selectedSeason.episodes) {
                item(list, "episode-${episode.videoId}") { composer ->
                    val label = episode.getSeasonEpisodeLabel() + " · " + episode.videoTitle
                    AnimeDetailComposables.EpisodeRow(im7.d(vd5.b, 1f), episode, label, 0L, play, composer, 0)
                    if (onOpenEpisode != null) {
                        AnimeDetailComposables.SortOptionButton(6, rb3 { onOpenEpisode.invoke(episode); kotlin.Unit }, composer,
                            if (downloads?.get(episode.videoId) != null) "Downloaded" else "Download", false)
                    }
                }
            }
        } else if (tab == DetailTab.Movies) {
            item(list, "movies") { composer ->
                AnimeDetailComposables.SectionHeader("Movies", null, composer, 0)
                val picker = host?.b as DownloadPickerViewModel?
                AnimeDetailComposables.ItemGrid(
                    movies.flatMap { it.episodes }, downloads, play, uiState.downloadsEnabled,
                    tb3 { picker?.requestDownload(it as VideoModel); kotlin.Unit }, tb3 { onOpenEpisode?.invoke(it); kotlin.Unit }, composer, 0,
                )
            }
        }
        return kotlin.Unit
    }
}
