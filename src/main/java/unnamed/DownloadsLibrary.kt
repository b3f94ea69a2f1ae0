package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.download.DownloadItem
import com.calbetor.animapp.model.download.VideoDownloadModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The downloads library, the screen MathUtils.render stands for (ComposeContentLambda3 3 calls it
 * with the play of a download, ActivityCallback 2, the back, and the close). Its inner back stack
 * is TaskCallable 3's for the route's key: the library (AnimeListData), an anime's seasons
 * (HeaderItem) and a season's episodes (DetailItem). Back (the screen's or the system's) leaves a
 * level, and the library itself.
 */
fun DownloadsLibrary(onPlay: Function2Hc, onBack: Thunk) {
    val composer = currentComposer
    val routes = (composer.composition.host as? ComposeActivity)?.viewModel?.backStack
    val key = (routes?.lastOrNull { it is DownloadsItem } ?: DownloadsItem(null, null, null, null)) as DownloadsItem
    @Suppress("UNCHECKED_CAST")
    val stack = remember { TaskCallable(key, 3).invoke() as SnapshotStateList<DownloadListItem> }
    val holder = koinViewModel<StateHolder2>()
    HeaderContent.library = holder
    val back = { if (stack.size > 1) stack.removeAt(stack.size - 1) else onBack.invoke() }
    // The system back leaves a level first, as the screen's own back does.
    BackHandling.backHandler(stack.size > 1, rb3 { back(); Unit }, composer, 0, 0)
    IconButtons.iconButton(rb3 { back(); Unit }, null, false, null, null,
        hc3 { c, _ -> IconKt.Icon(IconVector.named("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, c as ComposerScope, 48, 12); Unit },
        composer, 0, 4)
    when (val level = stack.last()) {
        is HeaderItem -> AnimeLevel(level, holder, stack)
        // A download played from a season: the route's entry names that season, so back from the player returns to it.
        is DetailItem -> SeasonLevel(level, holder, Function2Hc { id, dub ->
            routes?.indexOf(key)?.takeIf { it >= 0 }?.let { routes[it] = DownloadsItem(level.animeTitle, level.seasonTitle, level.animeId, level.seasonId) }
            onPlay.invoke(id, dub)
        }, stack)
        else -> LibraryLevel(holder, stack)
    }
    (holder.errorState.value as String?)?.let { message -> composer.emit(0xd1c0, "text", null, { it.text = message }) }
}

/** The library: search, Delete All, the stats, one card per anime (UiLambda 1) and its delete. */
private fun LibraryLevel(holder: StateHolder2, stack: SnapshotStateList<DownloadListItem>) {
    val composer = currentComposer
    val stats = (holder.downloadState as StateFlow<*>).collectAsState()
    val list = (holder.searchResults as StateFlow<*>).collectAsState().value as List<*>
    val panel = remember { mutableStateOf<Any?>(false) }
    val deleteAll = remember { mutableStateOf<Any?>(false) }
    val deleteTarget = remember { mutableStateOf<Any?>(null) }
    composer.emit(0xd1c1, "field", null, {
        it.text = holder.queryState.value as String
        it.onValueChange = { text -> holder.queryState.value = text }
    }) { DialogContentLambda(26).invoke(composer, 0) }
    LibraryButton(0xd1c2, ContentLambda3(2)) { deleteAll.value = true }
    if (panel.value == true) ComposeSwitchLambda2(5, stats, panel).invoke(ColumnScopeInstance, composer, 0)
    val open = Callback2 { item ->
        val anime = (item as DownloadItem<*>).item as AnimeModel
        stack.add(HeaderItem(anime.animeId, anime.title ?: ""))
        Unit
    }
    LazyBuilderColumn.emit(0xd1c3, "list", null, UiLambda(list, stats, panel, open, holder, deleteTarget), composer)
    if (deleteAll.value == true) {
        val summary = remember { holder.service.observeDownloads() as kotlinx.coroutines.flow.Flow<*> }.collectAsState(null).value
        AlertDialog(
            onDismissRequest = { deleteAll.value = false },
            confirmButton = { LibraryButton(0xd1c4, ActionButtonContent(0), ActionDispatcher(7, holder, deleteAll)) },
            dismissButton = { LibraryButton(0xd1c5, ActionButtonContent(1)) { deleteAll.value = false } },
            title = { ToolbarActionContent(23).invoke(composer, 0) },
            text = { if (summary != null) ContentLambda2(summary, 11).invoke(composer, 0) },
        )
    }
    (deleteTarget.value as? AnimeModel)?.let { anime ->
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            confirmButton = {
                // MultiCaseTask 4: the anime's downloads go.
                LibraryButton(0xd1c6, ActionButtonContent(2), MultiCaseTask(holder, anime, deleteTarget, 4))
            },
            dismissButton = { LibraryButton(0xd1c7, ActionButtonContent(3)) { deleteTarget.value = null } },
            title = { ComposeCallbackLambda(17).invoke(composer, 0) },
            text = { ContentLambda2(anime, 4).invoke(composer, 0) },
        )
    }
}

/** An anime's seasons of the kind chosen (SERIES or MOVIE, StateForwarder 0), each a card with its delete. */
private fun AnimeLevel(level: HeaderItem, holder: StateHolder2, stack: SnapshotStateList<DownloadListItem>) {
    val composer = currentComposer
    val state = remember(level) { GlobalContext.get().get<ListStateHolder> { parametersOf(level) } as ListState }
    val dao = holder.service.database.getVideoDownloadDao() as VideoDownloadDao
    composer.emit(0xd1d0, "text", null, { it.text = level.title })
    val kinds = remember(level) {
        dao.observeByAnime(level.animeId).map { rows -> rows.map { if (it.seasonType == 2) Event.MOVIE else Event.SERIES }.distinct() }
    }.collectAsState(emptyList<Event>()).value
    // Once the anime's last downloads went (its last season deleted), back to the library.
    val had = remember(level) { mutableStateOf(false) }
    if (kinds.isNotEmpty()) had.value = true else if (had.value) LaunchedEffect(level) { stack.remove(level) }
    if (kinds.size > 1) for (kind in kinds) {
        composer.emit(0xd1d1, "button", ModifierList(listOf(ClickElement(SwitchLambda(16, StateForwarder(state, 0), kind), true))), {
            it.text = (if (state.f.value == kind) "* " else "") + kind.name
        })
    }
    val type = if ((kinds.singleOrNull() ?: state.f.value) == Event.MOVIE) 2 else 1
    val seasons = remember(level, type) {
        dao.observeSeasons(level.animeId, type).map { rows ->
            rows.map { row ->
                val season = SeasonModel(seasonId = row.seasonId, animeId = row.animeId, seasonNumber = row.seasonNumber, type = row.seasonType)
                DownloadItem(row.toModel(), season, dao.getSeasonCounter(row.seasonId))
            }
        }
    }.collectAsState(emptyList<DownloadItem<SeasonModel>>()).value
    val deleteTarget = remember { mutableStateOf<Any?>(null) }
    for (item in seasons) {
        composer.startMovableGroup(0xd1d2, item.item.seasonId)
        val season = item.item
        val downloads = suspend { holder.service.getDownloadsPage(season.seasonId) }
        val restart: suspend (Int) -> Unit = { mode ->
            runCatching { if (mode == 0) holder.pager.resumeAll(downloads()) else holder.pager.stopAll(downloads()) }
                .onFailure { holder.errorMessage.updateState(null, it.message ?: "Unable to restart download right now.") }
        }
        LibraryCard(item, 1, holder, restart, downloads, { deleteTarget.value = season }) {
            stack.add(DetailItem(level.title, season.title ?: season.subTitle, level.animeId, season.seasonId))
        }
        composer.endMovableGroup()
    }
    (deleteTarget.value as? SeasonModel)?.let { season ->
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            confirmButton = {
                LibraryButton(0xd1d3, ActionButtonContent(2)) {
                    deleteTarget.value = null
                    CoroutineLauncher.launch(HashUtil.scopeOf(state), null, null, DeleteDownloadsContinuation(state, season.seasonId, null, 1), 3)
                }
            },
            dismissButton = { LibraryButton(0xd1d4, ActionButtonContent(3)) { deleteTarget.value = null } },
            title = { ComposeCallbackLambda(17).invoke(composer, 0) },
        )
    }
    (state.g.value as String?)?.let { message -> composer.emit(0xd1d5, "text", null, { it.text = message }) }
}

/**
 * A season's episodes (DownloadRowContent 0): a finished one plays offline, a paused one starts
 * again, a running one pauses; its delete (or cancel) removes the download and leaves the level
 * that it emptied (VideoActionWorker.runDownload).
 */
private fun SeasonLevel(level: DetailItem, holder: StateHolder2, onPlay: Function2Hc, stack: SnapshotStateList<DownloadListItem>) {
    val composer = currentComposer
    val dao = holder.service.database.getVideoDownloadDao() as VideoDownloadDao
    composer.emit(0xd1e0, "text", null, { it.text = ItemFormatter.formatDetail(level) })
    val episodes = remember(level) { dao.observeSeason(level.seasonId).map { rows -> rows.map { it.toModel() } } }
        .collectAsState(emptyList<VideoDownloadModel>()).value
    for (model in episodes) {
        composer.startMovableGroup(0xd1e1, model.downloadRequestId)
        val remove = rb3 {
            holder.viewModelScope.launch {
                VideoActionWorker().runDownload({ seasonEmpty ->
                    // An emptied season goes back to its anime; an emptied anime to the library.
                    while (stack.size > (if (seasonEmpty) 2 else 1)) stack.removeAt(stack.size - 1)
                }, model, holder.engine)
            }
            Unit
        }
        val play = rb3 {
            if (model.state == 3) onPlay.invoke(model.videoId, model.videoType == "dub") else holder.pager.retry(model)
            Unit
        }
        val pause = rb3 { holder.pager.pause(model); Unit }
        val retry = rb3 { holder.pager.retry(model); Unit }
        DownloadRowContent(remove, model, play, pause, remove, remove, retry).invoke(ColumnScopeInstance, composer, 0)
        composer.endMovableGroup()
    }
}

/**
 * An anime's or a season's card (DownloadItemContent 0 or 1) with its counter's status: 2
 * downloading, 0 queued, 1 paused, 3 all done, 4 failed; its stop and resume run [restart] (mode
 * 1 stops, 0 resumes), its retry fetches the failed ones of [downloads] again, and its menu asks
 * to delete them.
 */
fun LibraryCard(
    item: DownloadItem<*>, kind: Int, holder: StateHolder2, restart: suspend (Int) -> Unit,
    downloads: suspend () -> List<VideoDownloadModel>, onMenu: () -> Unit, onClick: () -> Unit,
) {
    val c = currentComposer
    val counter = item.downloaderCounter
    val status = when {
        counter.downloading > 0 -> 2
        counter.queued > 0 -> 0
        counter.stopped > 0 -> 1
        counter.downloaded >= counter.total -> 3
        else -> 4
    }
    val statusText = when (status) {
        2 -> "Downloading"
        0 -> "Queued"
        1 -> "Paused"
        3 -> "Completed"
        else -> "Error"
    }
    val scope = holder.viewModelScope
    val stop = Thunk { scope.launch { restart(1) }; Unit }
    val resume = Thunk { scope.launch { restart(0) }; Unit }
    val retry = Thunk { scope.launch { downloads().filter { it.state == 4 }.forEach { holder.pager.retry(it) } }; Unit }
    c.emit(0xd1b0, "card", ModifierList(listOf(ClickElement({ onClick() }, true)))) {
        DownloadItemContent(Thunk { onMenu(); Unit }, item, status, stop, retry, resume, false, status == 2, status == 1, status == 4, statusText, kind)
            .invoke(c, c, 0)
    }
}

/** A button holding [content] (a slot of the first commit's text holders) that runs [onClick]. */
private fun LibraryButton(key: Int, content: Any?, onClick: Any?) =
    emitClickable(currentComposer, key, "button", onClick, true, null, content, RowScopeInstance)

private fun LibraryButton(key: Int, content: Any?, onClick: () -> Unit) = LibraryButton(key, content, rb3 { onClick(); Unit } as Any?)
