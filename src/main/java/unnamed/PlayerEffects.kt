package unnamed

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The effects of the player screen (PlayerUiComponents.PlayerScreen): the blocks of its
 * LaunchedEffects (suspend lambdas of the effect's scope, [SuspendEffect]) and DisposableEffects
 * (lambdas of the effect scope that give what undoes them, [DisposableEffectBlock]). Each takes
 * the states it reads and writes; the continuation and number that end some constructors are
 * the compiled lambda's own.
 */

/** A LaunchedEffect block: a suspend lambda (scope, continuation) that runs [run]. */
abstract class SuspendEffect : hc3 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** A DisposableEffect block: [start] runs when the effect starts and gives what [dispose]s it. */
abstract class DisposableEffectBlock : Callback2 {
    abstract fun start(): () -> Unit

    override fun invoke(scope: Any?): Any {
        val stop = start()
        return DisposableEffectResult { stop() }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> StateHolder<*>.put(value: T) {
    (this as StateHolder<T>).value = value
}

private fun StateHolder<*>.isTrue(): Boolean = value == true

/** Once the sources have loaded again after a retry, the retry is no longer pending. */
class SourceLoadEffect(@JvmField val state: PlayerUiState, @JvmField val retryRequested: StateHolder<*>, continuation: Any?, kind: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val sources = state.sourceState
        if (retryRequested.isTrue() && sources.loaded && !sources.loading) retryRequested.put(false)
    }
}

/**
 * Counts stalls: three within a minute mark the playback stalled (the screen then offers
 * another source); a minute without one starts the count again.
 */
class CounterEffect(@JvmField val stallCount: StateHolder<*>, @JvmField val stalled: StateHolder<*>, continuation: Any?, kind: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val count = (stallCount.value as? Int) ?: 0
        if (count <= 0) return
        if (count >= 3) stalled.put(true)
        delay(60_000)
        stallCount.put(0)
    }
}

/** Kind 2: the player plays when ready as autoplay says. Kind 1: the state mirrors the flag. */
class FlagSyncEffect(@JvmField val flag: Boolean, @JvmField val state: StateHolder<*>, continuation: Any?, @JvmField val kind: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 2) (state.value as? ExoPlayer)?.setPlayWhenReady(flag) else state.put(flag)
    }
}

/** Seeks the player to a position the caller asks for, once per position. */
class SeekRequestEffect(@JvmField val seekToMs: Long, @JvmField val player: PlayerHandle?, @JvmField val lastSeek: LongStateHolder, continuation: Any?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (seekToMs <= 0 || player == null || seekToMs == lastSeek.longValue) return
        player.seekTo(seekToMs)
        lastSeek.longValue = seekToMs
    }
}

/** With no quality to choose from, the quality dialog closes. */
class QualityStateEffect(@JvmField val options: StateHolder<*>, @JvmField val dialog: StateHolder<*>, continuation: Any?, kind: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val current = options.value as? QualityOptions ?: return
        if (current.heights.isEmpty() && !current.adaptive) dialog.put(false)
    }
}

/**
 * Sets up the screen's own player for the source: its speed, the quality options from the tracks
 * it finds, and a pending quality request once it can be applied.
 */
class PlayerSetupEffect(
    @JvmField val useExternal: Boolean, @JvmField val state: PlayerUiState, @JvmField val playerRef: StateHolder<*>,
    @JvmField val linkModel: LinkModel?, @JvmField val options: StateHolder<*>, @JvmField val actions: PlayerActions,
    @JvmField val pendingQuality: StateHolder<*>,
) : DisposableEffectBlock() {
    override fun start(): () -> Unit {
        val player = playerRef.value as? ExoPlayer ?: return {}
        player.setPlaybackSpeed(state.playbackSpeed)
        val update = {
            PlayerUiComponents.updateQualityOptions(linkModel, useExternal, options, player)
            if (pendingQuality.value != null) {
                PlayerUiComponents.applyPendingQuality(state, actions, pendingQuality, options, player)
            }
        }
        val listener = object : Player.Listener {
            override fun onTracksChanged(tracks: Tracks) = update()

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) update()
            }
        }
        player.addListener(listener)
        return { player.removeListener(listener) }
    }
}

/**
 * Loads the source into the screen's own player (made here the first time): the media item from
 * buildPlaybackSource (through the local proxy where it asks to), from the position a reload asks
 * for, else the caller's start position, else the saved progress; playing when the screen is
 * started. It counts loads and stalls, keeps the last error (and loads once more after the first
 * one), and watches for reload requests (a source chosen again) while it lasts.
 */
class MediaLoadEffect(
    @JvmField val useExternal: Boolean,
    @JvmField val linkModel: LinkModel?,
    @JvmField val source: ResolvedSource?,
    @JvmField val startPositionMs: Long?,
    @JvmField val loadRequestId: Long,
    @JvmField val resumePositionMs: Long,
    @JvmField val state: PlayerUiState,
    @JvmField val scope: ScopeHandle,
    @JvmField val activeMedia: StateHolder<*>,
    @JvmField val playerRef: StateHolder<*>,
    @JvmField val options: StateHolder<*>,
    @JvmField val reloadRequest: StateHolder<*>,
    @JvmField val loadAttempt: LongStateHolder,
    @JvmField val lastLoadTime: LongStateHolder,
    @JvmField val errorState: StateHolder<*>,
    @JvmField val errorTime: LongStateHolder,
    @JvmField val errorRetried: StateHolder<*>,
    @JvmField val selectedLink: LinkWithDetail?,
    @JvmField val context: Context,
    @JvmField val proxy: LocalMediaProxy?,
    @JvmField val lifecycle: LifecycleHolder?,
    @JvmField val stallStart: StateHolder<*>,
    @JvmField val stalled: StateHolder<*>,
    @JvmField val stallCount: StateHolder<*>,
    @JvmField val pendingQuality: StateHolder<*>,
) : DisposableEffectBlock() {
    override fun start(): () -> Unit {
        if (useExternal || source == null || linkModel == null) return {}
        var player = playerRef.value as? ExoPlayer
        if (player == null || player.isReleased()) {
            player = ExoPlayer.Builder(context).build()
            playerRef.put(player)
        }
        val request = (reloadRequest.value as? ReloadRequest)?.takeIf { it.source == source }
        val position = when {
            request != null -> request.positionMs
            startPositionMs != null && startPositionMs > 0 -> startPositionMs
            resumePositionMs > 0 -> resumePositionMs
            else -> 0L
        }
        val started = lifecycle?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: true
        load(player, position, request?.playWhenReady ?: started)
        val active = player
        var wasReady = false
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_BUFFERING && wasReady) {
                    stallStart.put(SystemClock.elapsedRealtime())
                    stallCount.put(((stallCount.value as? Int) ?: 0) + 1)
                } else if (playbackState == Player.STATE_READY) {
                    wasReady = true
                    stallStart.put(0L)
                    stalled.put(false)
                    state.playbackActions?.onPlaybackReady?.invoke()
                } else if (playbackState == Player.STATE_ENDED) {
                    state.playbackActions?.onPlaybackEnded?.invoke()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                errorState.put(error)
                errorTime.longValue = SystemClock.elapsedRealtime()
                if (!errorRetried.isTrue()) {
                    // The first failure of a source is tried once more from where it stood.
                    errorRetried.put(true)
                    load(active, active.getCurrentPosition(), active.getPlayWhenReady())
                } else {
                    // It failed again: the player moves on to another source (failover).
                    state.playbackActions?.onPlaybackError?.invoke(error)
                }
            }
        }
        player.addListener(listener)
        val watcher: Job = scope.launch {
            while (isActive) {
                delay(250)
                val next = reloadRequest.value as? ReloadRequest ?: continue
                if (next.source == source) load(active, next.positionMs, next.playWhenReady)
            }
        }
        return {
            watcher.cancel()
            active.removeListener(listener)
        }
    }

    private fun load(player: ExoPlayer, position: Long, playWhenReady: Boolean) {
        val link = linkModel ?: return
        val override = if (state.offlineMode) null else proxy?.prepareMedia(link, false)
        val media = PlayerUiComponents.buildPlaybackSource(link, state.offlineMode, override)
        val seconds = state.video.videoDuration
        val item = MediaItem.Builder()
            .setMediaId(source?.let { "${it.videoId}/${it.type}" })
            .setUri(Uri.parse(media.mediaUri))
            .setMimeType(media.mediaMimeType)
            .setStreamKeys(media.streamKeys)
            .setCustomCacheKey(media.customCacheKey)
            .apply {
                val subtitle = media.subtitleUri
                if (subtitle != null) {
                    setSubtitleConfigurations(listOf(MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                        .setMimeType(media.subtitleMimeType).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()))
                }
            }
            .setMediaMetadata(MediaMetadata.Builder().setTitle(state.video.videoTitle)
                .setDurationMs(if (seconds != null && seconds > 0) seconds * 1000L else null).build())
            .build()
        reloadRequest.put(null)
        loadAttempt.longValue = loadAttempt.longValue + 1
        lastLoadTime.longValue = SystemClock.elapsedRealtime()
        player.setMediaItem(item, position)
        player.prepare()
        player.setPlayWhenReady(playWhenReady)
        activeMedia.put(media)
    }
}

/**
 * Kind 1: pauses the screen's own player while the screen is stopped, and plays it again on
 * return if it played before. Kind 2: fullscreen turns the activity to landscape and hides the
 * system bars, keeping what they were; leaving fullscreen puts them back.
 */
class LifecycleEffects : DisposableEffectBlock {
    private val kind: Int
    private val useExternal: Boolean
    private val lifecycle: LifecycleHolder?
    private val playerRef: StateHolder<*>?
    private val activeMedia: StateHolder<*>?
    private val activity: Activity?
    private val fullscreen: Boolean
    private val previousOrientation: StateHolder<*>?
    private val previousSystemUi: StateHolder<*>?

    constructor(useExternal: Boolean, lifecycle: LifecycleHolder?, playerRef: StateHolder<*>, activeMedia: StateHolder<*>, kind: Int) {
        this.kind = kind
        this.useExternal = useExternal
        this.lifecycle = lifecycle
        this.playerRef = playerRef
        this.activeMedia = activeMedia
        this.activity = null
        this.fullscreen = false
        this.previousOrientation = null
        this.previousSystemUi = null
    }

    constructor(activity: Activity?, fullscreen: Boolean, previousOrientation: StateHolder<*>, previousSystemUi: StateHolder<*>, kind: Int) {
        this.kind = kind
        this.useExternal = false
        this.lifecycle = null
        this.playerRef = null
        this.activeMedia = null
        this.activity = activity
        this.fullscreen = fullscreen
        this.previousOrientation = previousOrientation
        this.previousSystemUi = previousSystemUi
    }

    override fun start(): () -> Unit {
        if (kind == 2) {
            if (fullscreen) ScreenModes.enterFullscreen(activity, previousOrientation!!, previousSystemUi!!)
            else ScreenModes.restore(activity, previousOrientation!!, previousSystemUi!!)
            return {}
        }
        val owner = lifecycle ?: return {}
        if (useExternal) return {}
        var resume = false
        val observer = LifecycleEventObserver { _, event ->
            val player = playerRef?.value as? ExoPlayer ?: return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    resume = player.getPlayWhenReady()
                    player.pause()
                }
                Lifecycle.Event.ON_START -> if (resume && activeMedia?.value != null) {
                    resume = false
                    player.play()
                }
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        return { owner.lifecycle.removeObserver(observer) }
    }
}

/** The activity's orientation and system bars as fullscreen changes them. */
object ScreenModes {
    @Suppress("DEPRECATION")
    private const val FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    @Suppress("DEPRECATION")
    fun enterFullscreen(activity: Activity?, previousOrientation: StateHolder<*>, previousSystemUi: StateHolder<*>) {
        activity ?: return
        if (previousOrientation.value == null) previousOrientation.put(activity.requestedOrientation)
        val decor = activity.window?.decorView
        if (previousSystemUi.value == null && decor != null) previousSystemUi.put(decor.systemUiVisibility)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        decor?.systemUiVisibility = FULLSCREEN_FLAGS
    }

    @Suppress("DEPRECATION")
    fun restore(activity: Activity?, previousOrientation: StateHolder<*>, previousSystemUi: StateHolder<*>) {
        activity ?: return
        (previousOrientation.value as? Int)?.let { activity.requestedOrientation = it }
        (previousSystemUi.value as? Int)?.let { activity.window?.decorView?.systemUiVisibility = it }
        previousOrientation.put(null)
        previousSystemUi.put(null)
    }
}

/**
 * While the screen's media is ready: tells the owner once that playback is ready (and marks the
 * media ready), then hands it the position and length every second while the player plays.
 */
class PlaybackTickEffect(
    @JvmField val player: PlayerHandle?, @JvmField val actions: PlayerActions, @JvmField val openedAt: LongStateHolder,
    @JvmField val mediaReady: StateHolder<*>, continuation: Any?, kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val active = player ?: return
        while (scope.isActive) {
            if (active.getPlaybackState() == Player.STATE_READY && !mediaReady.isTrue()) {
                mediaReady.put(true)
                actions.onPlaybackReady.invoke()
            }
            if (active.isPlaying()) actions.onProgress.invoke(longArrayOf(active.getCurrentPosition(), active.getDuration()))
            delay(if (mediaReady.isTrue()) 1000 else 250)
        }
    }
}

/** Entering picture-in-picture closes every dialog, sheet and menu, and leaves fullscreen's rotation lock. */
class PipModeEffect(
    @JvmField val inPip: Boolean, @JvmField val actions: PlayerActions, @JvmField val fullscreen: StateHolder<*>,
    @JvmField val rotation: StateHolder<*>, @JvmField val qualityDialog: StateHolder<*>, @JvmField val sourceSheet: StateHolder<*>,
    @JvmField val autoplayDialog: StateHolder<*>, @JvmField val sidePanelLoading: StateHolder<*>, @JvmField val reportDialog: StateHolder<*>,
    @JvmField val menu: StateHolder<*>, @JvmField val speedDialog: StateHolder<*>, @JvmField val videoDialog: StateHolder<*>,
    @JvmField val noticeDialog: StateHolder<*>, @JvmField val stalled: StateHolder<*>, continuation: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!inPip) return
        for (state in listOf(qualityDialog, sourceSheet, autoplayDialog, reportDialog, menu, speedDialog, videoDialog, noticeDialog, stalled)) {
            if (state.isTrue()) state.put(false)
        }
        if (rotation.isTrue()) rotation.put(false)
    }
}

/** Outside fullscreen there is no rotation to keep locked. */
class OrientationEffect(@JvmField val inPip: Boolean, @JvmField val rotation: StateHolder<*>, @JvmField val fullscreen: StateHolder<*>, continuation: Any?, kind: Int) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!inPip && !fullscreen.isTrue() && rotation.isTrue()) rotation.put(false)
    }
}

/**
 * Follows the device's orientation while the screen shows: turned to landscape it goes
 * fullscreen, back to portrait it leaves, unless the display mode is fixed (not 0), the rotation
 * is locked or the screen is in picture-in-picture.
 */
class ScreenModeEffect(
    @JvmField val context: Context, @JvmField val displayMode: StateHolder<*>, @JvmField val fullscreenNow: StateHolder<*>,
    @JvmField val rotationNow: StateHolder<*>, @JvmField val pipNow: StateHolder<*>, @JvmField val viewState: StateHolder<*>,
    @JvmField val fullscreen: StateHolder<*>, kind: Int,
) : DisposableEffectBlock() {
    override fun start(): () -> Unit {
        val callbacks = object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                viewState.put(PlayerViewState(newConfig.orientation, landscape))
                if ((displayMode.value as? Int ?: 0) != 0 || rotationNow.isTrue() || pipNow.isTrue()) return
                if (landscape != fullscreenNow.isTrue()) fullscreen.put(landscape)
            }

            @Deprecated("Deprecated in Android")
            override fun onLowMemory() {}
        }
        context.registerComponentCallbacks(callbacks)
        return { context.unregisterComponentCallbacks(callbacks) }
    }
}
