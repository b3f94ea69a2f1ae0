package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calbetor.animapp.app.activities.ComposeActivity
import com.calbetor.animapp.model.AnimeModel
import com.calbetor.animapp.model.GenreListModel
import com.calbetor.animapp.model.SeasonModel
import com.calbetor.animapp.model.UpcomingModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.anime.AnimeSortFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The home's tabs, which the tab host (AbstractDecoder.homeContent) shows by the selected item:
 * Home, Movies, Subscriptions, Search and Profile. An anime, a season or an upcoming episode
 * opens its anime's page; an episode opens the player.
 */
object HomeTabs {
    @JvmStatic
    fun show(modifier: Any?, onVideo: hc3, onNavigate: tb3, selected: NavItem, onHome: rb3, composer: ComposerScope) {
        composer.startGroup(selected.hashCode())
        when (selected) {
            HomeNavItem -> HomeTab(onVideo, onNavigate, composer)
            MoviesNavItem -> MoviesTab(onNavigate, composer)
            SubscriptionsNavItem -> SubscriptionsTab(onVideo, onHome, composer)
            SearchNavItem -> SearchTab(onNavigate, composer)
            ProfileNavItem -> ProfileTab(onNavigate, composer)
        }
        composer.endGroup()
    }

    /** Opens the page of the item's anime (an anime or a season). */
    private fun openAnime(onNavigate: tb3) = Callback2 { item ->
        val animeId = when (item) {
            is AnimeModel -> item.animeId
            is SeasonModel -> item.animeId
            else -> return@Callback2 Unit
        }
        onNavigate.invoke(AnimeDetailScreen(animeId))
    }

    /**
     * The Home tab: the signed-in user's continue-watching row (ContinueWatchingSection over
     * HomeViewModel: a card opens the player, its download button asks for the download, the
     * header's action opens the watch history), the latest episodes, then the upcoming schedule by day
     * (UpcomingSchedule over UpcomingViewModel), "No upcoming episodes" (ActionButtonContent 20)
     * when there are none, or "Retry" (ActionButtonContent 21) when the first page failed. An
     * upcoming episode opens its anime's page.
     */
    private fun HomeTab(onVideo: hc3, onNavigate: tb3, composer: ComposerScope) {
        val home = koinViewModel<HomeViewModel>()
        val downloads = koinViewModel<DownloadPickerViewModel>()
        val row = home.continueWatching.collectAsState().value
        // Coming back to Home loads the row again (the home's refresh, CallbackDispatcher 15).
        LaunchedEffect(home) { CallbackDispatcher(0, home, HomeViewModel::class.java, "refreshContinueWatching", "refreshContinueWatching()V", 0, 15).invoke() }
        ContinueWatchingSection(row, downloads.downloadStates.collectAsState().value, Callback2 { onVideo.invoke(it, null) },
            Callback2 { downloads.requestDownload(it as VideoModel); Unit },
            // The first commit has no call that removes an episode from the history.
            Callback2 { Unit }, true, rb3 { onNavigate.invoke(WatchHistoryScreen); Unit }, null, composer as kd3, 0)
        LatestEpisodes(home, onVideo, composer)
        val schedule = koinViewModel<UpcomingViewModel>()
        val state = schedule.listing.collectAsState().value
        when {
            state.error != null && state.items.isEmpty() ->
                Buttons.textButton(rb3 { schedule.loadMore(); Unit }, null, false, null, null, null, ActionButtonContent(21), composer, 0, 4)
            state.isEmpty && state.items.isEmpty() -> ActionButtonContent(20).invoke(composer, composer, 0)
            else -> {
                val listState = remember { gi4() }
                val item = remember { ComposableLambdaImpl(0x7c0, UpcomingItem(Callback2 { onNavigate.invoke(AnimeDetailScreen(it as Int)) })) }
                UpcomingSchedule(state, Callback2 { Unit }, Callback2 { releaseDay(it as UpcomingModel) }, item,
                    rb3 { schedule.loadMore(); Unit }, rb3 { schedule.refresh(); Unit }, listState, true, composer, 0)
            }
        }
    }

    /**
     * The latest episodes of HomeViewModel, sub or dub as its two tabs pick ("Sub", "Dub":
     * ToolbarActionContent 4 and 5), a page at a time; an episode opens the player.
     */
    private fun LatestEpisodes(home: HomeViewModel, onVideo: hc3, composer: ComposerScope) {
        // The tab chosen is the view model's (selectedIndex: -1 none yet, 0 Sub, 1 Dub), so it stays while the app runs.
        val dub = remember { mutableStateOf(home.selectedIndex == 1) }
        composer.emit(0x7d0, "row", null) {
            for ((index, label) in listOf(ToolbarActionContent(4), ToolbarActionContent(5)).withIndex()) {
                val chosen = dub.value == (index == 1)
                composer.emit(0x7d1 + index, "tab", Clickables.clickable(null, true, rb3 { dub.value = index == 1; home.selectedIndex = index; Unit })) {
                    if (chosen) composer.emit(0x7d3, "text", null, { it.text = "*" })
                    ContentRunner.run(label, composer, null)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val items = rememberPagingItems((if (dub.value) home.dubPages else home.subPages) as Flow<PagingData<VideoModel>>)
        for (index in 0 until items.itemCount()) {
            val episode = items[index] ?: continue
            composer.startGroup(episode.videoId)
            AnimeDetailComposables.EpisodeRow(vd5.b, episode, episode.animeTitle + " \u00b7 " + episode.getSeasonEpisodeLabel(), 0L,
                Callback2 { onVideo.invoke(episode, if (dub.value) true else null) }, composer as kd3, 0)
            composer.endGroup()
        }
    }

    /** The day an upcoming episode comes out, or null (listed under "TBA") when it has none. */
    private fun releaseDay(model: UpcomingModel): cs4? =
        model.releaseDate?.let { runCatching { cs4(java.time.LocalDate.parse(it.take(10))) }.getOrNull() }

    /** An upcoming episode of the schedule: its anime's title and its own; a tap hands [onOpen] the anime's id (SwitchLambda 19). */
    private class UpcomingItem(private val onOpen: Callback2) : jc3 {
        override fun invoke(model: Any?, composer: Any?, changed: Any?): Any? {
            model as UpcomingModel
            (composer as ComposerScope).emit(0x7c1, "column", Clickables.clickable(null, true, SwitchLambda(19, onOpen, model))) {
                composer.emit(0x7c2, "text", null, { it.text = model.animeTitle })
                composer.emit(0x7c3, "text", null, { it.text = model.upcomingVideoTitle })
            }
            return Unit
        }
    }

    /**
     * The Subscriptions tab: "All subscriptions" (ComposeCallbackLambda 9) and the signed-in user's
     * subscribed anime (AnimeDao.getSubscribed), each of which narrows the wall to its episodes
     * ("All subscriptions" widens it again) and whose "Subscribed" asks to unsubscribe; then the wall, the subscribed anime's episodes newest
     * first (ContentPagingSource 1), whose episode opens the player. With none, "Explore Anime"
     * (ContentLambda3 6) goes to the Home tab.
     */
    private fun SubscriptionsTab(onVideo: hc3, onHome: rb3, composer: ComposerScope) {
        val apiProvider = koinInject<ApiProvider>()
        val videoDetailApi = koinInject<VideoDetailApi>()
        val store = koinInject<PreferencesStore>()
        val user = remember(store) { store.observeUser() }.collectAsState(store.getUser()).value as com.calbetor.animapp.model.UserModel?
        val filter = remember { mutableStateOf<Any?>(null) }
        val subscribed = remember { mutableStateOf<Any?>(emptyList<AnimeEntity>()) }
        // Bumped when a subscription is taken back, so the list and the wall load again.
        val version = remember { mutableStateOf<Any?>(0) }
        LaunchedEffect(user?.userId, version.value) {
            subscribed.value = user?.let { videoDetailApi.database.animeDao().getSubscribed(it.userId) } ?: emptyList<AnimeEntity>()
        }
        val animeId = filter.value as Int?
        val pages = remember(animeId, user?.userId, version.value) {
            Pager(PagingConfig(pageSize = 20)) { ContentPagingSource(apiProvider, videoDetailApi, animeId) }.flow
        }
        val items = rememberPagingItems(pages)
        composer.emit(0x5b01, "row", Clickables.clickable(null, true, rb3 { filter.value = null; Unit })) {
            ComposeCallbackLambda(9).invoke(composer, 0)
        }
        val unsubscribing = remember { mutableStateOf<Any?>(null) }
        for (anime in subscribed.value as List<*>) {
            anime as AnimeEntity
            composer.startGroup(anime.animeId)
            composer.emit(0x5b02, "row", null) {
                composer.emit(0x5b03, "text", Clickables.clickable(null, true, rb3 { filter.value = anime.animeId; Unit }), { it.text = anime.title })
                emitClickable(composer, 0x5b04, "button", rb3 { unsubscribing.value = anime; Unit }, true, null, ActionButtonContent2(false, 9), RowScopeInstance)
            }
            composer.endGroup()
        }
        (unsubscribing.value as AnimeEntity?)?.let { anime -> Unsubscribe(anime, unsubscribing, filter, version, composer) }
        val refresh = items.loadStates().refresh
        when {
            items.itemCount() > 0 -> for (index in 0 until items.itemCount()) {
                val episode = items[index] as VideoModel? ?: continue
                composer.startGroup(episode.videoId)
                AnimeDetailComposables.EpisodeRow(vd5.b, episode, episode.getSeasonEpisodeLabel() + " \u00b7 " + episode.videoTitle, 0L,
                    Callback2 { onVideo.invoke(episode, null) }, composer as kd3, 0)
                composer.endGroup()
            }
            refresh is LoadingState -> jl6.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
            else -> Buttons.textButton(onHome, null, false, null, null, null, ContentLambda3(6), composer, 0, 4)
        }
    }

    /**
     * "Unsubscribe?" (DialogContentLambda 4) for [anime]: "Unsubscribe" (IndexedComposableLambda 12)
     * takes the subscription back and the tab loads again; "Cancel" (ActionButtonContent 1) keeps it.
     */
    private fun Unsubscribe(
        anime: AnimeEntity, unsubscribing: androidx.compose.runtime.MutableState<Any?>, filter: androidx.compose.runtime.MutableState<Any?>,
        version: androidx.compose.runtime.MutableState<Any?>, composer: ComposerScope,
    ) {
        val repository = koinInject<AnimeRepository>()
        val scope = EffectHelpers.rememberScope(composer)
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { unsubscribing.value = null },
            confirmButton = {
                emitClickable(composer, 0x5b05, "button", rb3 {
                    scope.launch {
                        repository.updateSubscription(anime.animeId, 0)
                        unsubscribing.value = null
                        if (filter.value == anime.animeId) filter.value = null
                        version.value = (version.value as Int) + 1
                    }
                    Unit
                }, true, null, IndexedComposableLambda(12), RowScopeInstance)
            },
            dismissButton = {
                emitClickable(composer, 0x5b06, "button", rb3 { unsubscribing.value = null; Unit }, true, null, ActionButtonContent(1), RowScopeInstance)
            },
            title = { DialogContentLambda(4).invoke(composer, 0) },
        )
    }

    /**
     * The Movies tab: the seasons list (ContentPagingSource 0, made by TaskRunner2 5 over the
     * NotificationRepository), paged by LazyRequestBody 1 with its skeletons while the first page
     * loads, its loading footer and its error item; "No movies available yet." (ContentLambda3 1)
     * when there are none. A season opens its anime's page.
     */
    private fun MoviesTab(onNavigate: tb3, composer: ComposerScope) {
        val viewModel = koinViewModel<MoviesViewModel>()
        val items = rememberPagingItems(viewModel.pages)
        PagedList(items, openAnime(onNavigate), 1, ContentLambda3(1), composer)
    }

    /**
     * The Search tab: the query of the top bar's field is searched (TaskRunner2 17) each time it
     * changes; its results, or "No Search Result Found!" (ContentLambda3 3). With no query, the
     * catalog itself is listed (AnimePagingSource), in the order picked in the "Sort By" sheet
     * (AnimeUiLambda 2) that the sort chip (ContentLambda2 6) opens, of the genre the genre chip
     * (ContentLambda2 7) picks. An anime opens its page.
     */
    private fun SearchTab(onNavigate: tb3, composer: ComposerScope) {
        val viewModel = koinViewModel<SearchViewModel>()
        val query = viewModel.query.value as String
        LaunchedEffect(query) { TaskRunner2(17, viewModel, query).invoke() }
        val state = (viewModel.state as Flow<Any?>).collectAsState(viewModel.state.value).value
        val onOpen = openAnime(onNavigate)
        val catalog = rememberCatalog(composer)
        val found = remember(state) { mutableStateOf((state as? LimitReachedResult)?.value ?: emptyList<Any?>()) }
        when {
            query.isBlank() -> PagedList(catalog, onOpen, 0, null, composer)
            state is LoadingResult -> jl6.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
            state is FailureResult3 -> composer.emit(0x5ea1, "text", null, { it.text = state.error.message })
            (found.value as List<*>).isEmpty() -> ContentLambda3(3).invoke(composer, composer, 0)
            else -> LazyLists.lazyColumn(null, null, null, null, null, null, true, null,
                LazyRequestBody(false, null, true, catalog, found, onOpen, 0), composer, 0, 0)
        }
    }

    /** The catalog's anime, paged, in the sort order chosen in the "Sort By" sheet, which its sort chip opens. */
    private fun rememberCatalog(composer: ComposerScope): PlayerViewModel<Any> {
        val database = koinInject<com.calbetor.animapp.database.AppDatabase>()
        val apiProvider = koinInject<ApiProvider>()
        val sort = remember { mutableStateOf<Any?>(AnimeSortFilter.Popular) }
        val sheetOpen = remember { mutableStateOf(false) }
        val order = sort.value as AnimeSortFilter
        val genre = remember { mutableStateOf<Any?>(null) }
        val chosenGenre = genre.value as GenreListModel?
        val pages = remember(order, chosenGenre) {
            Pager(PagingConfig(pageSize = 20)) { AnimePagingSource(apiProvider, database, null, order, chosenGenre?.genreTitle, null) }.flow
        }
        GenreChip(genre, composer)
        Buttons.textButton(rb3 { sheetOpen.value = true; Unit }, null, false, null, null, null, ContentLambda2(6, null, order), composer, 0, 4)
        if (sheetOpen.value) {
            val sheetState = gd5.f(composer, 0, 0)
            val scope = EffectHelpers.rememberScope(composer)
            gd5.a(rb3 { sheetOpen.value = false; Unit }, null, sheetState, 0f, true, null, 0L, 0L, 0L, null, null, null,
                AnimeUiLambda(scope as LaunchScope, Callback1 { sheetOpen.value = false; Unit }, sort, sheetState, order), composer, 0, 0, 0)
        }
        @Suppress("UNCHECKED_CAST")
        return rememberPagingItems(pages as Flow<PagingData<Any>>)
    }

    /**
     * The genre chip (ContentLambda2 7: the chosen genre's title, or "Genres") and the sheet it
     * opens, the catalog's genres (AnimeRepository.loadGenres) listed by UiLambda 2; picking one
     * sets [genre] and closes the sheet.
     */
    private fun GenreChip(genre: androidx.compose.runtime.MutableState<Any?>, composer: ComposerScope) {
        val repository = koinInject<AnimeRepository>()
        val genres = remember { mutableStateOf<Any?>(emptyList<GenreListModel>()) }
        val sheetOpen = remember { mutableStateOf(false) }
        LaunchedEffect(repository) { genres.value = repository.loadGenres() }
        Buttons.textButton(rb3 { sheetOpen.value = true; Unit }, null, false, null, null, null, ContentLambda2(7, null, genre.value), composer, 0, 4)
        if (!sheetOpen.value) return
        val sheetState = gd5.f(composer, 0, 0)
        val scope = EffectHelpers.rememberScope(composer)
        val scroll = remember { mutableStateOf<Any?>(0) }
        val list = UiLambda(object : ScopeHolder {
            override fun getCoroutineContext() = scope.coroutineContext
        }, Callback2 { genre.value = it; sheetOpen.value = false; Unit }, scroll, sheetState, genre.value as GenreListModel?, genres.value as List<*>)
        gd5.a(rb3 { sheetOpen.value = false; Unit }, null, sheetState, 0f, true, null, 0L, 0L, 0L, null, null, null,
            ComposableLambdaImpl(0x5c01, hc3 { c, _ ->
                LazyBuilderColumn.emit(0x5c02, "column", null, list, c as ComposerScope)
                Unit
            }), composer, 0, 0, 0)
    }

    /**
     * A paged catalog list (LazyRequestBody [kind]: 0 anime, 1 movies): skeletons while the first
     * page loads, then the items; [empty] when the first load gave none.
     */
    private fun PagedList(items: PlayerViewModel<*>, onOpen: Callback2, kind: Int, empty: Any?, composer: ComposerScope) {
        val states = items.loadStates()
        val loading = states.refresh is LoadingState && items.itemCount() == 0
        if (empty != null && !loading && states.refresh !is ErrorState && items.itemCount() == 0) {
            ContentRunner.run(empty, composer, null)
            return
        }
        val skeleton = remember { GradientBrush(0, listOf(ColorValue(ColorValue.CLEAR))) }
        LazyLists.lazyColumn(null, null, null, null, null, null, true, null,
            LazyRequestBody(loading, skeleton, false, items, null, onOpen, kind), composer, 0, 0)
    }

    /**
     * The Profile tab: the first commit's ProfileScreen for the user signed in (or a guest), with
     * the subscription, incognito mode and the app config the session holds; Buy Pro opens the Pro
     * plans, Manage Subscription (a Pro user's) is ManageSubscriptionAction, and Log out, once
     * confirmed, is LogoutAction.
     */
    private fun ProfileTab(onNavigate: tb3, composer: ComposerScope) {
        val activity = composer.composition.host as ComposeActivity
        val store = koinInject<PreferencesStore>()
        val session = koinInject<DownloadSettings>()
        val user = remember(store) { store.observeUser() }.collectAsState(store.getUser()).value as com.calbetor.animapp.model.UserModel?
        val payment = session.subscription.collectAsState().value
        val incognito = remember { mutableStateOf(session.isIncognitoMode()) }
        val proUpgrade = rememberProUpgradeState(koinInject())
        val logoutDialog = remember { mutableStateOf<Any?>(false) }
        val incognitoPrompt = remember { mutableStateOf<Any?>(null) }
        val supportState = remember { mutableStateOf<Any?>(false) }
        val subscriptionBusy = remember { mutableStateOf(false) }
        ProfileScreen(
            user, payment, Callback2 { onNavigate.invoke(it) }, incognito.value,
            Callback2 { enabled ->
                session.setIncognitoMode(enabled as Boolean)
                incognito.value = enabled
                Unit
            },
            SubscriptionValidator(activity), Thunk { proUpgrade.open(); Unit }, subscriptionBusy.value,
            ManageSubscriptionAction(activity, koinInject(), subscriptionBusy),
            store.getAppConfig(), logoutDialog, LogoutAction(store), incognitoPrompt, supportState,
        ).invoke(InnerPadding(0f, 0f, 0f, 0f), composer, 0)
        if (supportState.value == true) HelpAndSupportSheet(activity, store.getAppConfig()?.appSupport, supportState, composer)
    }

    /**
     * Help & Support, which the profile's row opens: a sheet titled by ContentLambda3 25, with
     * "Facebook Messenger" (ActionButtonContent 15), which opens the config's appSupport page in
     * Messenger, and "Contact via Email" (16), which writes to support, or tells its address
     * (TaskRunner2 20) where no mail app takes it. A choice closes the sheet.
     */
    private fun HelpAndSupportSheet(activity: ComposeActivity, appSupport: String?, open: androidx.compose.runtime.MutableState<Any?>, composer: ComposerScope) {
        fun choice(key: Int, content: Any?, action: () -> Unit) =
            emitClickable(composer, key, "button", rb3 { open.value = false; action(); Unit }, true, null, content, RowScopeInstance)
        BottomSheets.modalSheet(Thunk { open.value = false; Unit }, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null, hc3 { _, _ ->
            ContentLambda3(25).invoke(RowScopeInstance, composer, 0)
            choice(0x5b21, ActionButtonContent(15)) {
                if (appSupport != null) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/$appSupport")))
            }
            choice(0x5b22, ActionButtonContent(16)) {
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com"))
                TaskRunner2(20, Thunk { runCatching { activity.startActivity(mail) }.isSuccess }, activity).invoke()
            }
            Unit
        }, composer, 0, 0, 0)
    }

    /** LazyPagingItems of [flow], collected while the composition holds them. */
    private fun <T : Any> rememberPagingItems(flow: Flow<PagingData<T>>): PlayerViewModel<T> {
        val items = remember(flow) { PlayerViewModel(flow) }
        LaunchedEffect(items) {
            launch { items.collectLoadState() }
            items.collectPagingData()
        }
        return items
    }
}
