/*
 * Holds the app's screen stack and its startup state. Construction launches checkRestrictMode,
 * which fetches the config, may wait for a readiness checker and marks the UI Ready. It then
 * either replaces the stack with a restriction screen or hands a stored pendingUrl to
 * loadPendingUrl. resolveDeeplink turns that link into a video id or a slug, and emitEvent pushes
 * the player screen, so pendingEvents is the state every path shares. Link failures go out on
 * errors as messages.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.model.AppTheme
import com.calbetor.animapp.model.VideoModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(
    private val appComponent: DownloadSettings,
    private val repository: CertificateLoader,
    private val deeplinkHandler: SyncRepository,
    private val scope: FlowScope,
    private val videoResolver: VideoDeepLinkService,
    private val playerRouter: PlayerRouter
) : BaseViewModel() {
    /**
     * Starts eagerly, so the theme is read at once. Collectors see LIGHT until the stored string
     * maps to a value, and repeated equal strings are skipped before conversion.
     */
    val themeState: StateFlow<AppTheme> = appComponent.host.preferences.stringFlow("app_theme", "LIGHT")
        .distinctUntilChanged()
        .mapLatest { AppTheme.valueOf(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppTheme.LIGHT)

    /**
     * Begins holding only Home. checkRestrictMode and emitEvent change this list in place rather
     * than replacing it, so the aliases below keep seeing the same entries.
     */
    val pendingEvents = mutableStateListOf<PlayerRouterEvent>(PlayerRouterEvent.Home)

    /** The back stack the activity shows: the same list as pendingEvents. */
    @JvmField val backStack = pendingEvents

    /** The same list under the name the compiled event handlers (ComposeEventHandler) push screens onto. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val screens = pendingEvents as MutableList<Screen>

    /** Set by the activity when an intent (a video, an anime or a link) opened it. */
    var openedFromIntent = false

    /**
     * Where the player of each video stood when it was left, in ms: the mini player goes on from
     * the player screen's place, and the player screen (Expand) from the mini player's.
     */
    @JvmField val playerPositions = HashMap<Int, Long>()

    /** Opens the player for a video, as a push with a video id does. */
    fun openVideo(id: Int, isDub: Boolean?) = emitEvent(id, isDub)

    /**
     * Set to Checking at the start of every config check. It then becomes Error after two failed
     * fetches or Ready after a successful one, and loadPendingUrl acts only in Ready.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Checking)

    /**
     * One slot of extra buffer lets tryEmit hand off a message without suspending. While one
     * message still waits for a collector, a further tryEmit returns false and that message is
     * lost.
     */
    private val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errors: SharedFlow<String> = errorFlow

    /**
     * Guards the single follow-up check launched at the end of checkRestrictMode.
     */
    private var configChecked = false
    /**
     * Holds a link until the UI is Ready. loadPendingUrl clears it before resolving, so each value
     * is handled at most once.
     */
    var pendingUrl: String? = null
    private var initialized = false

    private var pendingJob: Job? = null
    private var loadJob: Job? = null

    init {
        if (!initialized && !(loadJob?.isActive ?: false)) {
            loadJob = viewModelScope.launch { checkRestrictMode(false) }
        }
    }

    // Accepts web links (numeric id or slug paths) as well as animefanz:// app links.
    private suspend fun resolveDeeplink(raw: String) {
        // Matching first runs on the text with its scheme removed. A slug host is tried before a
        // numeric host, and each must be followed by a slash, so "host/" matches but "hostx/" does
        // not.
        val numericHosts = DeepLinkParser.numericHosts
        val slugHosts = DeepLinkParser.slugHosts
        val normalized = DeepLinkParser.normalize(raw)
        val target: DeepLinkTarget? = if (normalized != null) {
            val path = normalized.removePrefix("https://").removePrefix("http://")
            val slugHost = slugHosts.firstOrNull { path.startsWith("$it/") }
            if (slugHost != null) {
                // On a slug host, a numeric id found in the path wins. Otherwise the segments,
                // joined again with slashes, become the slug, and an empty path gives no target.
                val segments = DeepLinkParser.pathSegments(path.removePrefix("$slugHost/"))
                val id = DeepLinkParser.findId(segments)
                if (id != null) {
                    DeepLinkTarget.VideoId(id)
                } else {
                    segments.joinToString("/").takeUnless { it.isBlank() }?.let { DeepLinkTarget.Slug(it) }
                }
            } else {
                val numericHost = numericHosts.firstOrNull { path.startsWith("$it/") }
                if (numericHost != null) {
                    DeepLinkParser.findId(DeepLinkParser.pathSegments(path.removePrefix("$numericHost/")))
                        ?.let { DeepLinkTarget.VideoId(it) }
                } else {
                    val uri = DeepLinkParser.parseUri(normalized)
                    if (uri == null) {
                        DeepLinkParser.extractSlug(normalized)?.let { DeepLinkTarget.Slug(it) }
                    } else {
                        val host = uri.host
                        val segments = DeepLinkParser.pathSegments(uri.path)
                        when {
                            uri.scheme == "animefanz" -> {
                                val videoId = if (host == "video") {
                                    segments.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 }
                                } else {
                                    null
                                }
                                if (videoId != null) {
                                    DeepLinkTarget.VideoId(videoId)
                                } else {
                                    DeepLinkParser.findId(segments)?.let { DeepLinkTarget.VideoId(it) }
                                }
                            }
                            host in numericHosts -> DeepLinkParser.findId(segments)?.let { DeepLinkTarget.VideoId(it) }
                            host in slugHosts -> {
                                val id = DeepLinkParser.findId(segments)
                                if (id != null) {
                                    DeepLinkTarget.VideoId(id)
                                } else {
                                    segments.joinToString("/").takeUnless { it.isBlank() }?.let { DeepLinkTarget.Slug(it) }
                                }
                            }
                            else -> null
                        }
                    }
                }
            }
        } else {
            null
        }

        val message = "This deeplink is invalid or unavailable."
        // A video id opens the player at once. A slug needs a lookup through videoResolver, and a
        // failed lookup or no target at all reports the same message on errors.
        when (target) {
            is DeepLinkTarget.VideoId -> emitEvent(target.id, null)
            is DeepLinkTarget.Slug -> {
                val result: Result<VideoModel> = videoResolver.resolveSlug(target.slug)
                result.onSuccess { emitEvent(it.videoId, null) }
                if (result.exceptionOrNull() != null && !message.isBlank()) {
                    errorFlow.tryEmit(message)
                }
            }
            null -> if (!message.isBlank()) errorFlow.tryEmit(message)
        }
    }

    /**
     * A failed fetch without delay retries once with withDelay set to true. Only that second
     * failure is recorded to Crashlytics and shown as Error, and the early return below then ends
     * both calls.
     */
    suspend fun checkRestrictMode(withDelay: Boolean) {
        uiState.value = UiState.Checking
        val result = repository.fetchConfig(withDelay)

        val error = result.exceptionOrNull()
        if (error != null) {
            if (!withDelay) {
                checkRestrictMode(true)
            } else {
                FirebaseCrashlytics.getInstance().recordException(error)
                uiState.value = UiState.Error()
            }
        }
        if (result.isFailure) return

        initialized = true
        // Sync runs in its own coroutine, so this check does not wait for it.
        viewModelScope.launch { deeplinkHandler.sync() }

        if (!appComponent.isPremium()) {
            // Wait up to four times 500 ms for the checker to become ready.
            val checker = GlobalContext.get().get<ReadinessChecker>()
            // As attempt runs from 1 to 4, the loop sleeps at most four times, 2000 ms in all, and
            // leaves as soon as the checker is ready. The app goes on to Ready either way.
            var attempt = 1
            while (!checker.isReady() && attempt <= 4) {
                attempt++
                delay(500L)
            }
            checker.isReady()
            DebugLog.logger.debug()
        }

        uiState.value = UiState.Ready
        val config: AppConfigModel? = appComponent.host.getAppConfig()

        // Restricted type 1 does not block here: it falls through and is enforced per video in
        // emitEvent. Type 2 with a URL leaves only the external screen on the stack, and any other
        // type leaves only update notices.
        if (config?.isRestrictMode == true) {
            val restrictedType = config.restrictedType
            if (restrictedType != 1) {
                when (restrictedType) {
                    2 -> {
                        val url = config.restrictedUrl
                        if (!url.isNullOrBlank()) {
                            val screen = PlayerRouterEvent.PlayExternal(
                                url = config.restrictedUrl!!,
                                title = config.restrictedActionTitle ?: "Anime Fanz",
                                delay = true
                            )
                            // Adding before removing means the list never passes through an empty
                            // state between the two calls.
                            pendingEvents.add(screen)
                            pendingEvents.removeAll { it !== screen }
                        } else {
                            pendingEvents.add(PlayerRouterEvent.ShowUpdateAppNotice)
                            pendingEvents.removeAll { it !is PlayerRouterEvent.ShowUpdateAppNotice }
                        }
                    }
                    else -> {
                        pendingEvents.add(PlayerRouterEvent.ShowUpdateAppNotice)
                        pendingEvents.removeAll { it !is PlayerRouterEvent.ShowUpdateAppNotice }
                    }
                }
                // Returning here skips loadPendingUrl, so a stored link stays unhandled while the
                // app is restricted.
                return
            }
        }

        loadPendingUrl()
        // After the first successful pass, one more check is launched without delay. configChecked
        // is set first, so that second pass does not launch a third.
        if (uiState.value == UiState.Ready && !configChecked) {
            configChecked = true
            viewModelScope.launch {
                checkRestrictMode(withDelay = false)
            }
        }
    }

    /**
     * Ids of zero or below are ignored. Under restricted type 1 the stack is cleared down to
     * update notices. Otherwise the new player is pushed and older player entries are removed
     * while other screens stay, so for id 9, [Home, OpenPlayer(5)] becomes [Home, OpenPlayer(9)].
     */
    fun emitEvent(id: Int, inPlayerMode: Boolean?) {
        if (id <= 0) return
            val config = appComponent.host.getAppConfig()

            if (config?.isRestrictMode == true && config.restrictedType == 1) {
                pendingEvents.add(PlayerRouterEvent.ShowUpdateAppNotice)
                pendingEvents.removeAll { it !is PlayerRouterEvent.ShowUpdateAppNotice }
            } else {
                val screen = PlayerRouterEvent.OpenPlayer(id, inPlayerMode)
                pendingEvents.add(screen)
                pendingEvents.removeAll { it is PlayerRouterEvent.OpenPlayer && it !== screen }
            }
    }

    fun loadPendingUrl() {
        if (uiState.value != UiState.Ready) return
        // While a resolution is running, pendingUrl stays in place, so a link stored meanwhile
        // waits for a later call.
        if (pendingJob?.isActive == true) return

        val url = pendingUrl ?: return
        pendingUrl = null

        pendingJob = viewModelScope.launch {
            resolveDeeplink(url)
        }
    }
}
