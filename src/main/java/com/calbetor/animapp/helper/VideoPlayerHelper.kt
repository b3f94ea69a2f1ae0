/*
 * Drives video playback for a PlayerView, switching between a local ExoPlayer and a Google Cast
 * CastPlayer. setupCastPlayer builds the cast button and the CastPlayer. prepareMedia then builds
 * a fresh ExoPlayer for each link and attaches the player that should be active to the view. It
 * loads either a cast MediaItem or a cached, header-aware local media source with optional
 * side-loaded subtitles. Volume, mute, quality and resume calls act on the player attached to the
 * view, so they follow that choice. The helper observes the given Lifecycle: release resets a
 * session for reuse, while onDestroy releases both players.
 */
package com.calbetor.animapp.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.cast.CastPlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES
import androidx.media3.ui.PlayerView
import com.calbetor.animapp.App
import com.calbetor.animapp.helper.link.LinkModel
import com.calbetor.animapp.ui.CustomizedChromesCastButton
import com.animofan.animofanapp.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import jf.w1_2
import media.CacheEventLogger
import media.DataSourceFactories
import media.VideoCache
import n5.d
import ph.b
import player.AdaptiveHeightListener
import player.CastAvailabilityListener
import player.PlaybackTask
import player.PlayerEventListener
import player.ToastUtils
import player.VideoPlayerListener

/**
 * Of the lifecycle callbacks only onDestroy has a body, so this class does not pause or resume
 * playback by itself when the lifecycle moves between other states.
 */
@UnstableApi
class VideoPlayerHelper(
    val context: Context,
    val lifecycle: Lifecycle,
    val playerView: PlayerView,
    container: FrameLayout
) : DefaultLifecycleObserver {

    /**
     * Assigned from the constructor argument in the init block at the end of the class.
     */
    val container: ViewGroup
    val maxVideoHeight: Int = 720
    var destroyed = false
    /**
     * Kept across prepareMedia calls so that a newly built ExoPlayer, which starts at full volume,
     * is muted again at the end of preparation.
     */
    var muted: Boolean = false
    var disposable: PlaybackTask? = null
    var retryCount: Int = 0
    var exoPlayer: ExoPlayer? = null
    var castContext: CastContext? = null
    /**
     * Set by prepareMedia to true when the CastPlayer ends up attached and to false when the
     * ExoPlayer does; isCasting also relies on it.
     */
    var castActive: Boolean = false
    var castPlayer: CastPlayer? = null
    /**
     * Index of the renderer that selectQuality re-enables and overrides; it is -1 until set, and
     * selectQuality passes it to the selector as is.
     */
    var rendererIndex: Int = -1
    var castButton: CustomizedChromesCastButton? = null
    var loader: w1_2? = null
    /**
     * Replaced with a new DefaultTrackSelector on every prepareMedia, so quality overrides from
     * earlier media are not carried over.
     */
    var trackSelector: DefaultTrackSelector? = null
    var trackGroups: TrackGroupArray? = null
    var videoModel: VideoModel? = null
    var link: LinkModel? = null
    var linkType: Int = 4
    var idle: Boolean = true
    val headerCache = HashMap<String, String>()
    var selectedQuality: Map.Entry<*, *>? = null

    var ready: Boolean = false
    var prepared: Boolean = false
    var flag: Boolean = false

    var controllerVisibilityListener: PlayerView.ControllerVisibilityListener? = null

    var listener: VideoPlayerListener? = null

    private var playerEventListener: PlayerEventListener? = null

    @Keep
    data class VideoModel(
        val videoId: Int,
        val animeId: Int,
        val language: String,
        val title: String,
        val animeTitle: String?,
        val image: String?,

        )

    /**
     * Returns whichever player is attached to the view, ExoPlayer or CastPlayer, so the methods
     * below act on the active one.
     */
    fun currentPlayer(): Player? {
        return playerView.player
    }

    /**
     * quality.value must be a Pair of Ints holding a track group index and a track index within
     * that group, or the casts throw ClassCastException; an entry whose value is Pair(0, 2) forces
     * track 2 of group 0 on the renderer at rendererIndex.
     */
    fun selectQuality(quality: Map.Entry<*, *>) {
        this.selectedQuality = quality
        val disableRendererBuilder: DefaultTrackSelector.Parameters.Builder? =
            trackSelector?.buildUponParameters()
        // Re-enables the renderer in case it was disabled, before the override is applied.
        disableRendererBuilder?.setRendererDisabled(rendererIndex, false)
        val override = DefaultTrackSelector.SelectionOverride(
            (quality.value as Pair<*, *>).first as Int,
            (quality.value as Pair<*, *>).second as Int
        )
        val trackGroups: TrackGroupArray? = this.trackGroups
        // Without trackGroups only the re-enabling is applied and the override is dropped.
        if (trackGroups != null && disableRendererBuilder != null) {
            disableRendererBuilder.setSelectionOverride(
                rendererIndex, trackGroups, override
            )
        }
        if (disableRendererBuilder != null) {
            this.trackSelector?.setParameters(disableRendererBuilder)
        }
    }

    /**
     * Resets the current session without releasing the players, so prepareMedia can be called
     * again afterwards; onDestroy calls this first and then releases both players.
     */
    fun release() {
        disposable?.cancel()
        disposable = null

        loader?.a(null)

        prepared = false

        b.a.a()

        // These act on the attached player, which may be the CastPlayer rather than the ExoPlayer.
        currentPlayer()?.pause()
        currentPlayer()?.stop()
        currentPlayer()?.clearMediaItems()

        idle = true
        selectedQuality = null
    }

    /**
     * castActive alone is not enough: the attached player must also be a CastPlayer, so a stale
     * flag after the view switched back to the ExoPlayer reads as not casting.
     */
    fun isCasting(): Boolean {
        return castActive && currentPlayer() != null && currentPlayer() is CastPlayer
    }

    /**
     * Also requires the prepared flag, which release clears, so seeking is refused after a release
     * even if the player still reports a seekable item.
     */
    fun canSeek(): Boolean {
        val player = currentPlayer()
        return (player != null && player.isCurrentMediaItemSeekable && prepared)
    }

    /**
     * The cast path sets the session volume, where 0.0 is silent. muted becomes true only if that
     * call did not throw. It stays unchanged when there is no session or no ExoPlayer.
     */
    fun mute() {
        if (playerView.player != null && playerView.player is CastPlayer) {
            if (castContext != null && castContext?.let { it.sessionManager.currentCastSession } != null) {
                try {
                    castContext?.let { it.sessionManager.currentCastSession}?.setVolume(0.0)
                    muted = true
                } catch (e: IOException) {
                    b.a.c()
                }
            }
        } else {
            if (exoPlayer != null) {
                exoPlayer?.volume = 0f
                muted = true
            }
        }

    }

    /**
     * Starts playback only if it is not already requested. Local playback also needs the lifecycle
     * to be at least STARTED, so a video does not begin while the screen is stopped. A cast
     * session plays regardless.
     */
    fun resumePlayback() {

        b.a.a()

        if (currentPlayer() != null) {
            if (currentPlayer()?.playWhenReady != true) {
                if (isCasting() || lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    currentPlayer()?.play()
                }
            }
        }

    }

    /**
     * Returns 0f when casting without a cast context or session, or when no ExoPlayer exists; the
     * cast session volume is a Double converted to Float.
     */
    fun getVolume(): Float {

        var volume = 0f

        if (playerView.player != null && playerView.player is CastPlayer) {

            if (castContext != null) {

                volume = castContext?.let { it.sessionManager?.currentCastSession }?.volume?.toFloat()
                    ?: 0f

            }

        } else {

            if (exoPlayer != null) {
                volume = exoPlayer?.volume ?: 0f
            }

        }

        return volume
    }


    /**
     * Does not touch the muted flag, so a later prepareMedia still re-mutes if mute was called
     * earlier; any exception from the cast session is caught.
     */
    fun setVolume(volume: Float) {

        if (playerView.player != null && playerView.player is CastPlayer) {

            try {
                castContext?.let {
                    it.sessionManager?.currentCastSession
                }?.setVolume(volume.toDouble())
            } catch (e: Exception) {
                b.a.c()
            }

        } else {

            if (exoPlayer != null) {
                exoPlayer?.volume = volume
            }

        }

    }

    /**
     * castPlayer is created only here, and prepareMedia takes its cast branch only when castPlayer
     * is non-null; the cast button is looked up inside playerView's layout.
     */
    fun setupCastPlayer() {

        if (ToastUtils.isNotNullOrEmpty("VideoPlayerHelper#setupCastPlayer")) try {
            d.a().b("VideoPlayerHelper#setupCastPlayer")
        } catch (e: Exception) {
            b.a.c()
        }

        castButton = playerView.findViewById(R.id.media_route_button)

        val ctx: Context = context

        // Resolves MediaRouteButton attributes through the Media3 MediaRouter theme; the drawable
        // read from them is tinted white and set as the button's indicator.
        val styledAttributes: TypedArray = ContextThemeWrapper(
            ctx,
            androidx.media3.cast.R.style.Theme_MediaRouter
        ).obtainStyledAttributes(
            null,
            androidx.mediarouter.R.styleable.MediaRouteButton,
            androidx.media3.cast.R.attr.mediaRouteButtonStyle,
            0
        )
        val drawable = styledAttributes.getDrawable(2)
        if (drawable != null) {
            try {
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor("#FFFFFF")
                )
                castButton?.setRemoteIndicatorDrawable(drawable)
            } catch (e: Exception) {
            }
        }

        // A TypedArray must be recycled after use; any failure here is ignored.
        try {
            styledAttributes.recycle()
        } catch (e: Throwable) {
        }

        if (castButton != null) {
            CastButtonFactory.setUpMediaRouteButton(ctx.getApplicationContext(), castButton!!)
        }
        // The shared CastContext must be non-null, because the CastPlayer below is built with
        // castContext!!.
        castContext = CastContext.getSharedInstance()

        castButton?.setAlwaysVisible(true)

        castPlayer = CastPlayer(castContext!!)
        castPlayer!!
            .setSessionAvailabilityListener(CastAvailabilityListener(this))

    }

    /**
     * startTime is in milliseconds and serves both as the cast start position and for the seek at
     * the end.
     */
    fun prepareMedia(startTime: Long) {

        b.a.a()

        // Each call discards the previous ExoPlayer and builds a new one with its own track
        // selector, so listeners added to the old player go away with it.
        exoPlayer?.release()
        exoPlayer = null

        val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()

        trackSelector = DefaultTrackSelector(
            context, videoTrackSelectionFactory
        )
        // Keeps up to 60000 ms of already played media behind the position, retained from the
        // previous keyframe, so short backward seeks need no reload.
        val control = DefaultLoadControl.Builder().setBackBuffer(60000, true).build()
        exoPlayer =
            ExoPlayer.Builder(context).setLoadControl(control).setTrackSelector(trackSelector!!)
                .build()

        if (App.getSettings().playerAdaptiveHeight) {
            exoPlayer?.addListener(AdaptiveHeightListener(this))
        }

        // The CastPlayer is attached only when the view already holds a player, castActive is true
        // and the cast session is not reported unavailable; on a first call the view has no
        // player, so the ExoPlayer is chosen.
        if (playerView.player == null || !castActive || castPlayer != null && !castPlayer!!.isCastSessionAvailable) {
            playerView.player = exoPlayer
        } else {
            playerView.player = castPlayer
        }

        playerView.setControllerVisibilityListener(controllerVisibilityListener)

        // The old ExoPlayer was released above, so only the CastPlayer can still carry the
        // previous event listener; removing it keeps callbacks from firing twice.
        playerEventListener?.let { castPlayer?.removeListener(it) }
        val eventListener = PlayerEventListener(this)
        playerEventListener = eventListener
        currentPlayer()?.addListener(eventListener)

        // The local copy lets the smart cast to a non-null CastPlayer hold inside this branch.
        val g = castPlayer
        if ((playerView.player is CastPlayer) && g != null) {

            castActive = true

            playerView.player = g

            val mediaItems: ArrayList<MediaItem>
            val link = link?.link ?: ""

            // Infers DASH or HLS from the URL; a parse failure gives null, which falls through to
            // the extension check and then to MP4.
            val contentType =
                Result.runCatching {
                    Util.inferContentTypeForUriAndMimeType(Uri.parse(link), null)
                }.getOrNull()

            mediaItems = try {
                val metadataBuilder = MediaMetadata.Builder()
                if (videoModel != null) {
                    metadataBuilder.setTitle(videoModel?.title)
                    metadataBuilder.setAlbumArtist(videoModel?.animeTitle ?: "")
                    if (ToastUtils.isNotNullOrEmpty(videoModel?.image)) {
                        metadataBuilder.setArtworkUri(
                            Uri.parse(
                                videoModel!!.image
                            )
                        )
                    }
                }
                // A URL ending in index.m3u8 is inferred as HLS and gets APPLICATION_M3U8, while a
                // .mp4 URL is neither DASH nor HLS and ends at the APPLICATION_MP4 default.
                val mediaItem = MediaItem.Builder()
                    .setUri(link)
                    .setMimeType(
                        when {
                            contentType == C.CONTENT_TYPE_DASH -> MimeTypes.APPLICATION_MPD
                            contentType == C.CONTENT_TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                            link.endsWith(".m3u8") -> MimeTypes.APPLICATION_M3U8
                            else -> MimeTypes.APPLICATION_MP4
                        }
                    )
                    .setMediaMetadata(metadataBuilder.build())
                    .build()
                arrayListOf(mediaItem)
            } catch (e: Exception) {
                // Any failure while building the item leaves an empty list, which is still handed
                // to setMediaItems.
                ArrayList()
            }
            g.setMediaItems(
                mediaItems,
                0,
                startTime
            )

        } else {

            castActive = false
            // With no link the method returns here, skipping the seek, resume and re-mute steps at
            // the end.
            if (link == null) {
                return
            }
            val videoUri: Uri = Uri.parse(link?.link!!)
            linkType = link?.linkType!!
            // A stored download request, if present, supplies the MediaItem; otherwise each branch
            // below builds one from the URI.
            var mediaItem: MediaItem? = link?.downloadRequest?.toMediaItem()
            // Copies the link headers into an insertion-ordered map; a null or empty header map
            // leaves it empty.
            val headers: MutableMap<String, String> = LinkedHashMap()
            if (link != null && link?.linkHeaders != null && link?.linkHeaders!!.isNotEmpty()) {
                for ((key, value) in link?.linkHeaders!!) {
                    headers[key] = value
                }
            }
            // User-Agent is passed separately from the header map, although it also stays in that
            // map.
            val userAgent = link?.linkHeaders?.get("User-Agent")

            // DefaultDataSource handles local schemes such as file and content itself and sends
            // network URIs to the HTTP factory built with the link headers.
            val factory = DefaultDataSource.Factory(
                context.applicationContext,
                DataSourceFactories.createHttpFactory(context.applicationContext, userAgent, headers)
            )

            // Reads through VideoCache, but with a null write sink nothing new is written to the
            // cache, so only data already cached is served from it.
            val factory2 = CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context.applicationContext))
                .setUpstreamDataSourceFactory(factory)
                .setCacheWriteDataSinkFactory(null)
                .setEventListener(CacheEventLogger())

                .also {

                    b.a.a()
                }

            val mediaSource: BaseMediaSource
            // C.TYPE_DASH selects a DASH source, C.TYPE_HLS an HLS source, and any other value a
            // progressive source.
            when (linkType) {
                C.TYPE_DASH -> {
                    mediaSource = DashMediaSource.Factory(
                        factory2
                    )
                        .createMediaSource(
                            mediaItem ?: MediaItem.fromUri(
                                videoUri
                            )
                        )
                }

                // FLAG_ALLOW_NON_IDR_KEYFRAMES lets the TS readers treat non-IDR keyframes as sync
                // points, so streams without IDR frames can still start and seek.
                C.TYPE_HLS -> mediaSource = HlsMediaSource.Factory(factory2)
                    .setExtractorFactory(DefaultHlsExtractorFactory(FLAG_ALLOW_NON_IDR_KEYFRAMES, false))
                    .createMediaSource(
                        mediaItem ?: MediaItem.fromUri(
                            videoUri
                        )
                    )

                else -> mediaSource = ProgressiveMediaSource.Factory(
                    factory2
                )
                    .createMediaSource(
                        mediaItem ?: MediaItem.fromUri(
                            videoUri
                        )
                    )
            }
            val mediaSources: MutableList<MediaSource> = ArrayList()
            if (ToastUtils.isNotNullOrEmpty(link?.subtitle)) {
                // Subtitle requests get their own HTTP factory, built from subtitleHeaders and
                // their User-Agent, separate from the video headers.
                val subtitleliveCacheDataSourceFactory: HttpDataSource.Factory =
                    DataSourceFactories.createHttpFactoryWithOptions(
                        context,
                        if (link == null) null else if (link!!.subtitleHeaders == null) null else link!!.subtitleHeaders!!["User-Agent"],
                        link?.subtitleHeaders ?: emptyMap(),
                        4
                    )
                // The subtitle is a single side-loaded file, WebVTT when subtitleType is null,
                // tagged English and selected by default; C.TIME_UNSET leaves its duration
                // unknown.
                val subtitleSource =
                    SingleSampleMediaSource.Factory(subtitleliveCacheDataSourceFactory)
                        .createMediaSource(
                            MediaItem.SubtitleConfiguration.Builder(Uri.parse(link!!.subtitle!!))
                                .setMimeType(link!!.subtitleType ?: MimeTypes.TEXT_VTT)
                                .setLanguage("en")
                                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build(),
                            C.TIME_UNSET
                        )
                mediaSources.add(mediaSource)
                mediaSources.add(subtitleSource)
                // Merging plays the video and subtitle sources side by side as one timeline.
                val multipleSource = MergingMediaSource(*mediaSources.toTypedArray())

                // Passing true resets the position to the default start; the requested start is
                // applied by the seek below.
                exoPlayer?.setMediaSource(multipleSource, true)
            } else {
                exoPlayer?.setMediaSource(mediaSource, true)
            }

            exoPlayer?.prepare()
        }

        b.a.a()

        // Seeks only when startTime exceeds 5 ms, so 0 starts at the beginning and 90000 seeks to
        // 1:30. On the cast path this repeats the start already given to setMediaItems.
        if (startTime > 5L) {
            currentPlayer()?.seekTo(startTime)
        }

        resumePlayback()
        // Re-applies an earlier mute, since the new ExoPlayer starts at full volume.
        if (muted) {
            mute()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Sets destroyed before releasing. release only resets the session, so both players are then
     * released and dropped here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        release()

        exoPlayer?.release()
        exoPlayer = null

        castPlayer?.release()
        castPlayer = null
    }

    init {
        this.container = container

        // Registers for lifecycle callbacks so that onDestroy releases the players when the owner
        // is destroyed.
        lifecycle.addObserver(this)
    }
}
