package unnamed

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbetor.animapp.model.CommentModel
import com.calbetor.animapp.model.VideoModel
import com.calbetor.animapp.model.download.VideoDownloadModel
import com.calbetor.animapp.model.download.toVideoModel
import com.calbetor.animapp.model.link.LinkWithDetail
import com.calbetor.animapp.model.response.CommentsResponseData
import com.calbetor.animapp.model.response.VideoDetailResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
// The quota answers under the prompt names this file gives them (QuotaResult.kt aliases them too; an
// import alias is the object itself, so the when below stays exhaustive).
import unnamed.QuotaNotLoggedIn as QuotaNeedsAction
import unnamed.QuotaProDownload as QuotaUpgradeRequired

class VideoPlayerViewModel(
    private val animeId: Int,
    private val dubOverride: Boolean?,
    val commentRepository: CommentsLoader,
    private val episodeRepository: AnimeRepository,
    val playerEngine: PlayerEngine,
    override val streamRepository: VideoCollector,
    private val downloadEngine: DownloadEngine,
    val downloadRepository: DownloadRepository2,
    @JvmField val userSession: DownloadSettings,
    private val rateLimiter: DownloadQuotaChecker,
    @JvmField val watchHistoryTracker: SyncService,
    private val analytics: VideoDeepLinkService,
    @JvmField val bannerProvider: ErrorHandler,
    linkRepository: LinkRepository,
) : ViewModel(), VideoRemoteSource {
    /** The episode repository, under the name VideoActionWorker's mark-watched step reads it by. */
    val repository: AnimeRepository get() = episodeRepository

    @JvmField val dubSelection = StateFlowState(dubOverride)
    /** The dub choice, under the name the player's actions read it by. */
    @JvmField val dubLanguage = dubSelection
    @JvmField val uiState = StateFlowState(PlayerState())
    val hideLastComment: StateFlow<Boolean> =
        AnimeMappers.G(userSession.store.preferences, "hide_last_comment", false)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Seeded from isPremium() so the value is correct before premiumFlow first emits.
     */
    val showAds: StateFlow<Boolean> = userSession.premiumFlow().map { !it }
        .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, !userSession.isPremium())
    val isPremium: StateFlow<Boolean> = userSession.premiumFlow().map { it }
        .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, userSession.isPremium())
    /** The message to show the user (a toast), null once shown. */
    @JvmField val messages: MutableFlowState = StateFlowCell(null)
    val events = MutableSharedFlow<Any>()
    /** The text to share (a share link with the title), for the route's share chooser. */
    val shareText = MutableSharedFlow<String>()
    /** What makes the share link (the deep link service), under the name the share step reads it by. */
    val shareLinkCreator: VideoDeepLinkService get() = analytics
    /** What removes a download from the download queue (the engine), under the name the delete step reads it by. */
    val downloader: DownloadEngine get() = downloadEngine
    /** A message for the user that the delete step writes (a text only), shown in the message host and then cleared. */
    @JvmField val errorMessage: MutableFlowState = StateFlowCell(null)
    val upNext = MutableStateFlow<List<VideoModel>>(emptyList())
    /** Whether the next episode plays by itself at the end of this one (the Up next row's switch). */
    val autoplay = MutableStateFlow(false)
    var hasLoadedComments = false
    val totalComments = MutableStateFlow(0)
    val lastComment = MutableStateFlow<CommentModel?>(null)
    val isLoadingComments = MutableStateFlow(false)
    val isLoadingMoreComments = MutableStateFlow(false)
    val isPostingComment = MutableStateFlow(false)
    val likingCommentIds = MutableStateFlow<Set<Int>>(emptySet())
    val comments = MutableStateFlow<List<CommentModel>>(emptyList())
    val replies = MutableStateFlow<Map<Int, List<CommentModel>>>(emptyMap())
    val replyCounts = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val loadingReplyIds = MutableStateFlow<Set<Int>>(emptySet())
    val expandedReplyIds = MutableStateFlow<Set<Int>>(emptySet())
    val loadedReplyIds = MutableStateFlow<Set<Int>>(emptySet())
    val deletingCommentIds = MutableStateFlow<Set<Int>>(emptySet())
    /** The comments with a reply being posted. */
    @JvmField val replyingIds = MutableStateFlow<Set<Int>>(emptySet())
    /** The session, under the name the reply rules read the signed-in user by. */
    @JvmField val accountRepository: AppSettings = userSession
    @JvmField val linkError = StateFlowState<Any?>(null)
    @JvmField val linkState = StateFlowState<FilterState>(SourceState())
    /** The link error and the link state under the names the player's actions read them by. */
    @JvmField val refreshTrigger = linkError
    @JvmField val relatedLinks = linkState
    /** The link state under the name the live sources' load reads it by. */
    @JvmField val filterState = linkState
    val downloadDialog = MutableStateFlow<Any>(NoDownloadDialog)
    /** A replacement of the episode's download is being started (the download start reads it, then clears it). */
    @JvmField var isDownloadPending = false
    /** The download queue (the engine), under the name the download step reads it by. */
    val downloadQueue: DownloadEngine get() = downloadEngine
    /**
     * The messages under the name the download start (a DownloadCompletedEvent when one is queued)
     * and the live sources' load (what it found wrong) write them by.
     */
    val reloadChannel: MutableFlowState get() = messages
    /** The state of the episode's download in the language that plays (3 when done), null with none: the Download chip's. */
    val downloadState = MutableStateFlow<Int?>(null)
    @JvmField val videoQuality = StateFlowState(720)
    @JvmField val playbackSpeed = StateFlowState(1.0f)
    val autoFullscreen: StateFlow<Boolean> =
        AnimeMappers.G(userSession.store.preferences, "auto_fullscreen", true)
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    private val triedLinkKeys = LinkedHashSet<LinkKey>()
    /**
     * Cleared whenever links are reloaded, refreshed or a link is selected.
     */
    private val failedLinkKeys = LinkedHashSet<LinkKey>()
    /** The links that failed (failover's set of tried links, under the name the player's actions read it by). */
    @JvmField val seenLinkIds = failedLinkKeys

    private var linksJob: Job? = null
    /** Cancels the running links load. */
    @JvmField val sourceJob = CancellableJob { linksJob?.cancel() }
    private var localDownload: VideoDownloadModel? = null
    private var downloadRequested = false
    @JvmField var currentVideoId: Int? = null
    @JvmField var viewToken: String? = null
    @JvmField var historyToken: String? = null
    @JvmField var sessionId: String? = null
    /** The watched time of the video that plays, in ms (what the watch progress counts). */
    @JvmField var playbackPositionMs = 0L
    /** The playhead at the last tick, in ms (a tick counts how far it moved since). */
    @JvmField var playheadMs = 0L
    /** The furthest second that the history has been synced to. */
    @JvmField var maxWatchedSeconds = 0
    /** The video whose view was saved at 5 s, and the one whose was saved at 120 s. */
    @JvmField var savedPosition: Int? = null
    @JvmField var savedDuration: Int? = null
    /** The durations saved, each (video, seconds) once. */
    @JvmField val recentLinkIds = HashSet<VideoDurationKey>()
    /** The player's settings: LoadedState once the video's details are in, which a reload waits for. */
    @JvmField val playerSettings = StateFlowState<Any?>(null)

    companion object {
        /**
         * When the last interstitial showed (MediaCoroutine 7 shows one at most every 120 s). Held in
         * the companion, so it is shared by every instance.
         */
        @JvmField var lastRequestTime = 0L

        /** A local copy of the user's comment [text] on [videoId], shown until the server's copy replaces it. */
        @JvmStatic fun buildLocalComment(vm: VideoPlayerViewModel, videoId: Int, text: String) = vm.createLocalComment(videoId, text)

        @JvmStatic fun appendComments(vm: VideoPlayerViewModel, comments: List<CommentModel>) = vm.appendComments(comments)

        /** The links of [video] in [language] (collectLinks, as the live sources' load calls it). */
        @JvmStatic suspend fun fetchUniqueLinks(
            vm: VideoPlayerViewModel, video: VideoModel, language: String, quality: Int, onLink: (LinkWithDetail) -> Any?,
        ) = vm.collectLinks(video, language, quality) { onLink(it) }
    }

    /** Deletes the user's [comment] (CommentLoadCoroutine's mode 1). */
    fun deleteComment(comment: CommentModel) {
        val video = uiState.value.video ?: return
        CoroutineLaunchers.launch(viewModelScope, null, null, CommentLoadCoroutine(video.videoId, comment.commentId, null, this), 3)
    }

    init {
        viewModelScope.launch {
            loadVideo(animeId)
        }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled here, so reporting relies on the tracker's own
        // scope.
        reportWatchProgress()
    }

    internal fun createLocalComment(videoId: Int, text: String): CommentModel {
        val user = userSession.store.currentUser()
        val comment = CommentModel()
        // Local comments get a negative id
        val seed = (System.currentTimeMillis() % 2147483647L).toInt()
        // The seed is clamped to at least 1, so the id is never 0. A zero remainder gives -1, and
        // loadReplies ignores id 0.
        comment.commentId = -(if (seed < 1) 1 else seed)
        comment.comment = text
        comment.videoId = videoId
        comment.userId = user?.userId ?: 0
        comment.name = user?.name ?: "You"
        comment.image = user?.image
        comment.isOwnComment = true
        return comment
    }

    private suspend fun checkDownloadQuota(videoId: Int): Boolean {
        // One episode is asked for: the checker counts the downloads asked for (not the video's id).
        return when (val result = rateLimiter.check(1)) {
            QuotaAllowed -> true
            // Shows the pending action prompt and refuses the download.
            QuotaNeedsAction -> {
                showPendingAction(PendingAction.Download)
                false
            }
            QuotaUpgradeRequired, is QuotaLimitReached -> {
                val title = if (result is QuotaLimitReached) "Free download limit reached" else "Upgrade Required"
                val message = quotaMessage(result)
                // Clears the dialog, the link error and any pending action so only the upgrade
                // prompt remains.
                dismissDownloadDialog(true)
                linkError.value = null
                uiState.update {
                    it.copy(
                        pendingAction = null,
                        upgradeReason = UpgradeReason.Download,
                        upgradeTitle = title,
                        upgradeMessage = message,
                        toastMessage = null,
                    )
                }
                false
            }
        }
    }

    /**
     * Returns false only on an exception. A null response clears the comments and still counts as
     * success.
     */
    internal suspend fun loadComments(videoId: Int): Boolean {
        isLoadingComments.value = true
        try {
            val data = commentRepository.loadComments(videoId, 0)
            if (data != null) {
                comments.value = data.comments
                totalComments.value = data.totalComments
                updateLastComment(data, comments.value.firstOrNull())
                loadRepliesFor(data.comments)
            } else {
                comments.value = emptyList()
                totalComments.value = 0
                lastComment.value = null
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            isLoadingComments.value = false
        }
    }

    private suspend fun loadVideo(videoId: Int) {
        // Progress for the previous video must be reported before the reset below wipes its
        // tokens, session and position.
        reportWatchProgress()
        val tracker = watchHistoryTracker
        if (!tracker.isOffline()) {
            // The flush runs on the tracker's scope, so it is not cancelled with this ViewModel.
            tracker.scope.launch(Dispatchers.IO) {
                tracker.flushQueue()
            }
        }
        linksJob?.cancel()
        dismissDownloadDialog(true)
        localDownload = null
        downloadRequested = false
        upNext.value = emptyList()
        hasLoadedComments = false
        totalComments.value = 0
        lastComment.value = null
        isLoadingComments.value = false
        isLoadingMoreComments.value = false
        isPostingComment.value = false
        likingCommentIds.value = emptySet()
        comments.value = emptyList()
        replies.value = emptyMap()
        replyCounts.value = emptyMap()
        loadingReplyIds.value = emptySet()
        expandedReplyIds.value = emptySet()
        loadedReplyIds.value = emptySet()
        deletingCommentIds.value = emptySet()
        linkError.value = null
        linkState.value = SourceState()
        uiState.update {
            it.copy(
                isLoading = true,
                video = null,
                isSelectedLinkPlaying = false,
                isReady = false,
                playingLink = null,
                isDownloading = false,
                isDeletingDownload = false,
                isRefreshingLinks = false,
                downloadMessage = null,
                isDisliked = false,
                isCreatingShareLink = false,
                offlineState = OfflineState(),
                errorTitle = null,
                errorMessage = null,
            )
        }
        playerSettings.value = null
        viewToken = null
        historyToken = null
        sessionId = null
        playbackPositionMs = 0L
        playheadMs = 0L
        maxWatchedSeconds = 0
        savedPosition = null
        savedDuration = null
        videoQuality.value =
            (userSession.store.preferences.prefs as SharedPreferences).getInt("video_quality", 720)

        // A completed download is applied before the network call, so playback can start offline.
        // A null response or an exception then falls back to showOffline.
        var pending = findLocalDownload(videoId)
        if (pending != null) {
            applyLocalDownload(pending)
        }
        try {
            val response = playerEngine.loadVideoDetail(videoId, hideLastComment.value)
            // A download deleted from the player while the details loaded is not applied again.
            if (localDownload == null) pending = null
            if (response != null) {
                applyVideoDetail(videoId, response, pending)
                return
            }
            if (pending != null) {
                showOffline(pending)
                return
            }
            showError("Episode not found", "We could not load this video right now. Please try again.")
        } catch (e: Exception) {
            AppLogger.error(e)
            if (pending != null && localDownload != null) {
                showOffline(pending)
            } else {
                showError(
                    "Unable to load video",
                    "We could not load this video right now. Please check your connection and try again.",
                )
            }
        }
    }

    internal fun prependComments(newComments: List<CommentModel>) {
        if (newComments.isEmpty()) return
        // Server ids (> 0) dedupe by id, while local negative ids fall back to hashCode.
        // distinctBy keeps the first copy, so prepended comments replace existing ones with the
        // same id.
        comments.update { current ->
            (newComments + current).distinctBy { if (it.commentId > 0) it.commentId else it.hashCode() }
        }
    }

    internal fun appendComments(newComments: List<CommentModel>) {
        if (newComments.isEmpty()) return
        // Existing comments come first here, so they win over appended duplicates.
        comments.update { current ->
            (current + newComments).distinctBy { if (it.commentId > 0) it.commentId else it.hashCode() }
        }
    }

    private suspend fun collectLinks(
        video: VideoModel,
        language: String,
        quality: Int,
        onLink: (LinkWithDetail) -> Unit,
    ): List<LinkWithDetail> {
        val links = ArrayList<LinkWithDetail>()
        streamRepository.collectLinks(video, language, quality) { link ->
            links.add(link)
            onLink(link)
        }
        // onLink sees every raw link, duplicates included. Only the returned list is deduped by
        // linkKey.
        return links.distinctBy { linkKey(it) }
    }

    /**
     * Deletes the download that plays (CoroutineTask2's delete step: the download taken out of the
     * queue and its row out of the repository, then onDownloadDeleted).
     */
    fun deleteDownload() {
        val download = localDownload ?: return
        val video = uiState.value.video ?: return
        if (uiState.value.isDeletingDownload) return
        uiState.update { it.copy(isDeletingDownload = true) }
        viewModelScope.launch { CoroutineTask2(this@VideoPlayerViewModel, download, video, 11).invoke(this) }
    }

    private suspend fun deleteLocalDownload() {
        localDownload ?: return
        val playingLink = uiState.value.playingLink
        val remaining = removeLink(linkState.value.links, playingLink)
        localDownload = null
        // The row is gone: the repository's delete runs as a read, which the table's observers do not hear of.
        downloadState.value = null
        failedLinkKeys.remove(playingLink?.let { linkKey(it) })
        uiState.update {
            it.copy(
                isDeletingDownload = false,
                isSelectedLinkPlaying = false,
                isReady = false,
                playingLink = null,
                isRefreshingLinks = false,
                downloadMessage = null,
                offlineState = OfflineState(),
            )
        }
        linkState.update { state ->
            val selected = state.selected?.takeUnless { isSameLink(it, playingLink) } ?: remaining.firstOrNull()
            state.copy(links = remaining, selected = selected, errorMessage = null)
        }
    }

    fun loadReplies(commentId: Int) {
        // Skips id 0, loads already in flight, and threads already loaded.
        if (commentId == 0 || loadingReplyIds.value.contains(commentId) || loadedReplyIds.value.contains(commentId)) {
            return
        }
        viewModelScope.launch {
            loadingReplyIds.update { it + commentId }
            try {
                val loaded = commentRepository.loadReplies(commentId)
                replies.update { it + (commentId to loaded) }
                // Marked loaded only after success, so a failed load can be retried. The finally
                // block clears the in-flight flag either way.
                loadedReplyIds.update { it + commentId }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingReplyIds.update { it - commentId }
            }
        }
    }

    suspend fun downloadedEpisodes(download: VideoDownloadModel): List<VideoModel> {
        val downloads = downloadRepository.findByAnime(download.animeId)
        return downloads
            .filter {
                // Only state-3 downloads of the same anime and type are kept, excluding this
                // episode. The filter fixes animeId and videoType, so the sort effectively orders
                // by videoId.
                it.state == 3 && it.animeId == download.animeId &&
                    it.videoType == download.videoType && it.videoId != download.videoId
            }
            .sortedWith(compareBy({ it.animeId }, { it.videoType }, { it.videoId }))
            .map { it.toVideoModel() }
    }

    fun refreshLinks(force: Boolean) {
        val video = uiState.value.video ?: return
        val state = uiState.value
        // Refresh is ignored until playback is ready and while another refresh, download or delete
        // is running.
        if (!state.isReady || state.isRefreshingLinks || state.isDownloading || state.isDeletingDownload) return
        val language = currentLanguage()
        val link = state.playingLink
        linksJob?.cancel()
        currentVideoId = video.videoId
        failedLinkKeys.clear()
        linkError.value = null
        uiState.update { it.copy(isRefreshingLinks = true, downloadMessage = null) }
        linkState.update { it.copy(errorMessage = null) }
        linksJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val links = collectLinks(video, language, videoQuality.value) {}
                linkState.update {
                    // force takes the first fresh link, and null if none came back. Otherwise the
                    // current selection is kept, falling back to the link that was playing when
                    // the refresh started.
                    it.copy(links = links, selected = if (force) links.firstOrNull() else it.selected ?: link)
                }
            } finally {
                // Cleared even when the job is cancelled by a newer load.
                uiState.update { it.copy(isRefreshingLinks = false) }
            }
        }
    }

    fun loadRepliesFor(comments: List<CommentModel>) {
        comments.mapNotNull { comment -> comment.commentId.takeIf { it > 0 } }
            .distinct()
            .forEach { loadReplies(it) }
    }

    fun requestDownload(force: Boolean) {
        val quality = qualityOrDefault(userSession.preferredQuality(), 720)
        if (userSession.askQualityBeforeDownload()) {
            // The dialog path returns before any quota check.
            downloadDialog.value = QualityDialog(quality, force, PlayerDownloadTarget)
            return
        }
        dismissDownloadDialog(false)
        startDownload(quality, force, saveQuality = false, stopAsking = false)
    }

    /**
     * The quality dialog's answer: the episode downloads at [quality], which is kept as the download
     * quality; with [neverAskAgain] the quality is asked no more.
     */
    fun chooseDownloadQuality(quality: Int, neverAskAgain: Boolean) {
        val dialog = downloadDialog.value as? QualityDialog ?: return
        dismissDownloadDialog(false)
        startDownload(quality, dialog.force, saveQuality = true, stopAsking = neverAskAgain)
    }

    /** Downloads the episode at [quality] in the language that plays (DownloadStarter); [replace] replaces its download. */
    private fun startDownload(quality: Int, replace: Boolean, saveQuality: Boolean, stopAsking: Boolean) {
        isDownloadPending = replace
        uiState.update { it.copy(isDownloadPending = replace) }
        viewModelScope.launch { DownloadStarter(this@VideoPlayerViewModel, saveQuality, quality, stopAsking, currentLanguage() == "dub").start() }
    }

    /**
     * Whether the episode may be downloaded: with [checkQuota] (a new download, not a replacement)
     * the quota must allow it; a guest gets the sign-in prompt, a refusal the upgrade prompt.
     */
    suspend fun checkDownloadAccess(checkQuota: Boolean): Boolean {
        val video = uiState.value.video ?: return false
        // downloadRequested is set only after the quota check passes.
        if (checkQuota && !checkDownloadQuota(video.videoId)) return false
        downloadRequested = true
        return true
    }

    /** Forgets the download being started ([resetDownloadPending]), after it failed to start. */
    fun resetTransientState(resetDownloadPending: Boolean) {
        if (!resetDownloadPending) return
        isDownloadPending = false
        uiState.update { it.copy(isDownloadPending = false) }
    }

    /**
     * Queues [request]: ScriptActionCoroutine's download step (the episode's download is removed
     * first when [replace] is set; a queued download is announced on [reloadChannel], a failure
     * shows as the link error).
     */
    suspend fun startDownload(replace: Boolean, request: DownloadRequest2) {
        ScriptActionCoroutine(2, replace, null, this, request).run()
    }

    /** Follows the state of the episode's download in the language that plays, as the downloads change. */
    suspend fun followDownloadState(video: VideoModel) {
        ChannelUtils.observeTables(downloadRepository.database.getVideoDownloadDao().db, arrayOf("video_download")) { null }.collect {
            downloadState.value = downloadRepository.find(video.videoId, currentLanguage())?.state
        }
    }

    /** Removes the download of the episode that shows, in the language that plays: from the download queue, then its row. */
    suspend fun cancelDownload() {
        val video = uiState.value.video ?: return
        val type = currentLanguage()
        downloadEngine.cancel(VideoModel.generateDownloadId(video.videoId, type))
        // The removal reaches the row from the download manager's thread; the row goes once it has,
        // so that it lands on no new row.
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            kotlinx.coroutines.withTimeoutOrNull(5_000) {
                while (downloadRepository.find(video.videoId, type)?.state == 3) kotlinx.coroutines.delay(50)
            }
            downloadRepository.delete(video.videoId, type)
        }
    }

    fun showPendingAction(action: PendingAction) {
        dismissDownloadDialog(true)
        linkError.value = null
        uiState.update {
            it.copy(
                pendingAction = action,
                upgradeReason = null,
                upgradeTitle = null,
                upgradeMessage = null,
                toastMessage = null,
            )
        }
    }

    /**
     * Reports the video with an issue's [code] (report_video_error); the backend's answer, or why
     * it failed, shows as the player's message.
     */
    fun reportLink(code: Int) {
        val video = uiState.value.video ?: return
        if (uiState.value.isReporting) return
        uiState.update { it.copy(isReporting = true) }
        viewModelScope.launch {
            val message = try {
                playerEngine.reportLink(video.videoId, code)
            } catch (e: Exception) {
                e.message
            }
            uiState.update { it.copy(isReporting = false, toastMessage = message) }
        }
    }

    /**
     * Likes the video that shows, or takes the like back when it is liked (on_impression 1 or 0):
     * the like and its count show at once, and go back to what they were when the backend refuses.
     */
    fun like() {
        val state = uiState.value
        val video = state.video ?: return
        val liked = !state.isLiked
        val count = maxOf(0, state.likeCount + if (liked) 1 else -1)
        uiState.update { it.copy(isLiked = liked, likeCount = count, video = it.video?.copy(videoLikeCounter = count)) }
        viewModelScope.launch {
            try {
                playerEngine.sendImpression(video.videoId, if (liked) 1 else 0)
            } catch (e: Exception) {
                uiState.update {
                    it.copy(isLiked = state.isLiked, likeCount = state.likeCount, video = it.video?.copy(videoLikeCounter = video.videoLikeCounter),
                        toastMessage = e.message)
                }
            }
        }
    }

    /** The share link of [video] is [link] (the share step's name for updateShareLink). */
    fun onShareLinkCreated(video: VideoModel, link: String) = updateShareLink(video, link)

    /**
     * Shares the video that shows (CoroutineTask2's share step): a share link made for it, or the
     * one it has; the text goes to [shareText], a failure to [events].
     */
    fun share() {
        val video = uiState.value.video ?: return
        if (uiState.value.isCreatingShareLink) return
        uiState.update { it.copy(isCreatingShareLink = true) }
        viewModelScope.launch { CoroutineTask2(null, this@VideoPlayerViewModel, video, 13).invoke(this) }
    }

    /** The download of [video] was deleted: the player forgets it and finds the sources again (the delete step's name). */
    suspend fun onDownloadDeleted(video: VideoModel) = deleteLocalDownload()

    /** Turns autoplay on or off: the next episode plays at the end of this one. */
    fun setAutoplay(enabled: Boolean) {
        autoplay.value = enabled
    }

    /** Loads the replies of comment [commentId] (the player's action 0). */
    fun loadCommentsFor(commentId: Int) = loadReplies(commentId)

    /** Loads [video]'s links in [language] at [quality] (the player's dub action). */
    fun loadVideo(video: VideoModel, language: String, quality: Int, force: Boolean) = loadLinks(video, language, quality, force)

    fun getPreferredLanguage(): String = currentLanguage()

    /** Finds the links again (the player's reload action). */
    fun reloadVideo(force: Boolean) = refreshLinks(force)

    fun currentLanguage(): String {
        // Falls back to "sub" when languageOf gives null.
        return languageOf(dubSelection.value) ?: "sub"
    }

    suspend fun findLocalDownload(videoId: Int): PendingVideo? {
        // An explicit dub choice searches only that language, and nothing at all if languageOf
        // gives null. Otherwise the dub_language preference decides which language is tried first.
        val languages = if (dubSelection.value != null) {
            val language = languageOf(dubSelection.value)
            if (language != null) listOf(language) else emptyList()
        } else {
            if ((userSession.store.preferences.prefs as SharedPreferences).getBoolean("dub_language", false)) {
                listOf("dub", "sub")
            } else {
                listOf("sub", "dub")
            }
        }
        var download: VideoDownloadModel? = null
        for (language in languages) {
            val candidate = downloadRepository.find(videoId, language)
            // The first language with a state-3 download and a selected source wins. If that
            // download yields no local link, null is returned and the next language is not tried.
            if (candidate != null && candidate.state == 3 && candidate.selectedSource != null) {
                download = candidate
                break
            }
        }
        if (download != null) {
            val link = localLinkOf(download)
            if (link != null) {
                return PendingVideo(download, download.toVideoModel(), link)
            }
        }
        return null
    }

    fun selectLink(link: LinkWithDetail) {
        failedLinkKeys.clear()
        linkError.value = null
        linkState.update {
            // The same state object is returned when the source is unchanged, so the existing
            // selection is kept.
            if (!isSameSource(it.selected, link)) it.copy(selected = link, errorMessage = null) else it
        }
        uiState.update {
            it.copy(isSelectedLinkPlaying = isSameLink(link, it.playingLink), downloadMessage = null)
        }
    }

    fun postComment(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch {
            val video = uiState.value.video ?: return@launch
            isPostingComment.value = true
            val local = createLocalComment(video.videoId, text)
            try {
                // The local comment is shown before the network post. The posting flag is cleared
                // even if the post throws.
                prependComments(listOf(local))
                // The server's copy takes the local one's place.
                val posted = commentRepository.postComment(video.videoId, text)?.comments.orEmpty()
                if (posted.isNotEmpty()) {
                    comments.update { current -> current.filterNot { it === local } }
                    prependComments(posted)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                comments.update { current -> current.filterNot { it === local } }
            } finally {
                isPostingComment.value = false
            }
        }
    }

    suspend fun showOffline(pending: PendingVideo) {
        applyLocalDownload(pending)
        uiState.update {
            it.copy(
                offlineState = OfflineState(
                    true,
                    "Comments and Up next are unavailable right now.",
                    false,
                    downloadedEpisodes(pending.download),
                )
            )
        }
    }

    /**
     * Looks for the live sources of the episode whose download plays offline ("Load live sources",
     * LiveSourcesCoroutine kind 2): they join the sources after the download, which keeps playing.
     */
    fun loadLiveSources() {
        val state = uiState.value
        val video = state.video ?: return
        val download = state.playingLink ?: return
        if (state.isRefreshingLinks) return
        uiState.update { it.copy(isRefreshingLinks = true) }
        linksJob?.cancel()
        linksJob = viewModelScope.launch(Dispatchers.IO) {
            LiveSourcesCoroutine(this@VideoPlayerViewModel, video, currentLanguage(), download, true).invoke(null)
        }
    }

    fun retryLinks(video: VideoModel) {
        localDownload = null
        downloadRequested = false
        uiState.update {
            it.copy(
                isSelectedLinkPlaying = false,
                isReady = false,
                playingLink = null,
                isDownloading = false,
                isDeletingDownload = false,
                isRefreshingLinks = false,
                downloadMessage = null,
                offlineState = OfflineState(),
            )
        }
        loadLinks(video, currentLanguage(), videoQuality.value, true)
    }

    fun loadLinks(video: VideoModel, language: String, quality: Int, force: Boolean) {
        if (video.videoId <= 0) return
        if (!force) {
            val current = currentVideoId
            // A non-forced call is a no-op once links for this same video are loaded.
            if (current != null && current == video.videoId && linkState.value.links.isNotEmpty()) {
                return
            }
        }
        linksJob?.cancel()
        currentVideoId = video.videoId
        failedLinkKeys.clear()
        linkError.value = null
        downloadRequested = false
        uiState.update { it.copy(isRefreshingLinks = false, downloadMessage = null) }
        // The whole link state is replaced, so the first link found during collection becomes the
        // selection.
        linkState.value = SourceState(isLoading = true)
        linksJob = viewModelScope.launch(Dispatchers.IO) {
            val links = collectLinks(video, language, quality) { found ->
                linkState.update { it.copy(selected = it.selected ?: found) }
            }
            linkState.update { it.copy(isLoading = false, links = links, selected = it.selected ?: links.firstOrNull()) }
        }
    }

    fun showError(title: String, message: String) {
        uiState.update {
            it.copy(
                isLoading = false,
                video = null,
                isSelectedLinkPlaying = false,
                isReady = false,
                playingLink = null,
                isDownloading = false,
                isDeletingDownload = false,
                isRefreshingLinks = false,
                downloadMessage = null,
                isDisliked = false,
                offlineState = OfflineState(),
                errorTitle = title,
                errorMessage = message,
            )
        }
    }

    fun updateLastComment(data: CommentsResponseData, fallback: CommentModel?) {
        // Fallback order is the server's last comment, then the first comment of this page, then
        // the caller's fallback, then the first comment already shown.
        lastComment.value = data.lastComment
            ?: data.comments?.firstOrNull()
            ?: fallback
            ?: comments.value.firstOrNull()
    }

    /**
     * Loaded replies are the authoritative count. Without them, added is added to the current
     * count, otherwise total is used, otherwise current is kept. For example, current 2 with added
     * 1 gives 3. Counts of 0 are never stored.
     */
    fun updateReplyCount(commentId: Int, total: Int, added: Int) {
        replyCounts.update { counts ->
            val loaded = replies.value[commentId] ?: emptyList()
            var count = loaded.size
            val current = counts[commentId] ?: 0
            if (count <= 0) {
                count = if (added > 0) {
                    current + added
                } else if (total > 0) {
                    total
                } else {
                    current
                }
            }
            if (count > 0) counts + (commentId to count) else counts
        }
    }

    suspend fun applyVideoDetail(videoId: Int, response: VideoDetailResponse, pending: PendingVideo?) {
        val video = response.video
        if (video == null) {
            if (pending == null) {
                showError("Episode not found", "This episode does not exist or is no longer available.")
                return
            }
            showOffline(pending)
            return
        }
        // Dub priority is the constructor override, then the downloaded variant's type, then dub
        // only when the video offers it (videoDub == 1) and the user prefers it.
        if (dubOverride != null) {
            dubSelection.value = dubOverride
        } else if (pending != null) {
            dubSelection.value = pending.download.videoType == "dub"
        } else {
            val isDubbed = video.videoDub == 1
            val prefersDub =
                (userSession.store.preferences.prefs as SharedPreferences).getBoolean("dub_language", false)
            dubSelection.value = isDubbed && prefersDub
        }
        // A failed favorite lookup is shown as not favorite rather than failing the load.
        val isFavorite = try {
            episodeRepository.isFavorite(video.animeId)
        } catch (e: Exception) {
            false
        }
        uiState.update { state ->
            val impression = video.impression
            val likeCount = video.videoLikeCounter
            state.copy(
                isLoading = false,
                video = video,
                playingLink = state.playingLink ?: pending?.link,
                isDownloading = false,
                isDeletingDownload = false,
                isRefreshingLinks = false,
                downloadMessage = null,
                isLiked = impression != null && impression == 1,
                likeCount = if (likeCount < 0) 0 else likeCount,
                isDisliked = false,
                isFavoriteLoading = false,
                isFavorite = isFavorite,
                isReporting = false,
                toastMessage = null,
                isCreatingShareLink = false,
                offlineState = OfflineState(),
                errorTitle = null,
                errorMessage = null,
            )
        }
        // Re-applied after the server detail so the downloaded link stays playing and first in the
        // list. The server video is kept because the ids match.
        if (pending != null) {
            applyLocalDownload(pending)
        }
        // Blank tokens are stored as null, and reportWatchProgress skips reporting without a
        // history token.
        val view = response.viewToken?.trim()
        viewToken = if (view.isNullOrEmpty()) null else view
        val history = response.historyToken?.trim()
        historyToken = if (history.isNullOrEmpty()) null else history
        val session = sessionId
        // sessionId is reset in loadVideo, so each loaded video gets a new one. A UUID string is
        // 36 characters, so take(120) keeps it whole.
        if (session == null || session.isBlank()) {
            sessionId = UUID.randomUUID().toString().take(120)
        }
        videoQuality.value =
            (userSession.store.preferences.prefs as SharedPreferences).getInt("video_quality", 720)
        // Links are fetched only when there is no local download to play.
        if (pending == null) {
            loadLinks(video, currentLanguage(), videoQuality.value, false)
        }
        // The current episode is never listed in Up next.
        upNext.value = response.upNextList.filter { it.videoId != videoId }
        totalComments.value = response.totalComments
        lastComment.value = response.lastComment
        playerSettings.value = LoadedState
    }

    fun applyLocalDownload(pending: PendingVideo) {
        val link = pending.link
        val video = pending.video
        localDownload = pending.download
        val previous = uiState.value.playingLink
        uiState.update { state ->
            val current = state.video?.takeIf { it.videoId == video.videoId } ?: video
            state.copy(
                isLoading = false,
                video = current,
                isSelectedLinkPlaying = true,
                isReady = true,
                playingLink = link,
                isDownloading = false,
                isDeletingDownload = false,
                isRefreshingLinks = false,
                downloadMessage = null,
                errorTitle = null,
                errorMessage = null,
            )
        }
        // Both the previously playing link and the new one are removed, so the new link appears
        // once, at the head.
        val others = removeLink(removeLink(linkState.value.links, previous), link)
        val links = buildList {
            add(link)
            addAll(others)
        }
        // Keep the user's selection while it is still offered
        val selected = linkState.value.selected
            ?.takeIf { current -> links.any { isSameSource(it, current) } }
            ?: link
        linkState.value = SourceState(false, links, selected, null)
    }

    fun updateShareLink(video: VideoModel, shareLink: String) {
        val current = uiState.value.video
        if (current != null && current.videoId == video.videoId) {
            uiState.update { state ->
                val shown = state.video
                // Rechecked inside update because the shown video may change between the outer
                // check and this update.
                if (shown != null && shown.videoId == video.videoId && shown.videoShareLink != shareLink) {
                    state.copy(video = shown.copy(videoShareLink = shareLink))
                } else {
                    state
                }
            }
        }
    }

    fun dismissDownloadDialog(resetRequest: Boolean) {
        downloadDialog.value = NoDownloadDialog
        if (resetRequest) {
            downloadRequested = false
        }
    }

    fun bannerView(): View? {
        if (!showAds.value) return null
        return bannerProvider.createBanner(null, "video_player_banner")
    }

    fun clearPendingAction() {
        uiState.update { it.copy(pendingAction = null) }
    }

    /** Hides the sign-in prompt shown for a pending action (the bound reference dismissLoginPrompt). */
    fun dismissLoginPrompt() = clearPendingAction()

    /** Closes the message that shows (a report's answer). */
    fun clearToast() {
        uiState.update { it.copy(toastMessage = null) }
    }

    fun clearUpgradePrompt() {
        uiState.update { it.copy(upgradeReason = null, upgradeTitle = null, upgradeMessage = null) }
    }

    /**
     * Loads the episode's comments the first time the user opens them (a load that failed is tried
     * again on the next opening); a later opening puts the newer comments on top.
     */
    fun ensureCommentsLoaded() {
        val video = uiState.value.video ?: return
        if (isLoadingComments.value) return
        viewModelScope.launch { CommentsLoadContinuation(if (hasLoadedComments) 1 else 0, this@VideoPlayerViewModel, video.videoId)() }
    }

    fun reportWatchProgress() {
        val video = uiState.value.video ?: return
        val user = userSession.store.currentUser()
        val userId = user?.userId
        val incognito = userSession.isIncognito()
        val premium = userSession.isPremium()
        // Progress is only reported for a signed-in user with a positive id, and incognito
        // suppresses it only when the user is also premium.
        if ((userId ?: 0) > 0 && (!incognito || !premium) && userId != null) {
            val session = sessionId?.trim() ?: ""
            // Sessions shorter than 8 characters after trimming are not reported.
            if (session.length >= 8) {
                val token = historyToken?.trim() ?: ""
                if (!token.isBlank()) {
                    val positionSeconds = (playbackPositionMs / 1000L).toInt()
                    // Reports the larger of the playhead and the watched time, with a negative
                    // playhead counted as 0. For example, playbackPositionMs 95_500 gives 95 and
                    // maxWatchedSeconds 120, so 120 is sent.
                    val seconds = maxOf(if (positionSeconds < 0) 0 else positionSeconds, maxWatchedSeconds)
                    val reportedSeconds = if (seconds < 0) 0 else seconds
                    val animeId = video.animeId
                    val videoId = video.videoId
                    val tracker = watchHistoryTracker
                    val sentSessions = tracker.sentSessions
                    val scope = tracker.scope
                    if (!session.isBlank()) {
                        // While offline only the session id is queued and this position is not
                        // sent at all.
                        if (tracker.isOffline()) {
                            scope.launch(Dispatchers.IO) {
                                tracker.queueSession(session)
                            }
                            return
                        }
                        sentSessions.add(session)
                        // The sent-session set is cleared once it passes 4096 entries, which keeps
                        // it bounded but lets an old session be added again.
                        if (sentSessions.size > 4096) {
                            sentSessions.clear()
                        }
                        scope.launch(Dispatchers.IO) {
                            tracker.sendProgress(userId, animeId, videoId, session, token, reportedSeconds)
                        }
                    }
                }
            }
        }
    }
}
