/*
 * Builds and prepares an ExoPlayer for one link. A player setup comes either straight from the
 * link model or, for detail links, from preparation on the IO dispatcher; it becomes a MediaItem
 * with an optional subtitle and a media source over offline or caching HTTP data sources. If the
 * coroutine was cancelled meanwhile the player is released, otherwise it is stored, the playback
 * phase is copied into the shared state holders, and the player is published and bound.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.SubtitleConfiguration
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import com.calbetor.animapp.model.link.LinkModel
import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.runLinkPlayer(
    linkWithDetail: LinkWithDetail?,
    params: PlayerParams,
    context: Context,
    sourceProvider: LocalMediaProxy?,
    linkModel: LinkModel,
    playbackState: PlaybackState,
    lifecycleOwner: LifecycleOwner,
    playerHolder: Ref.ObjectRef<ExoPlayer?>,
    startPositionHolder: MutableLongState,
    loadingFlag: StateHolder<Boolean?>,
    endPositionHolder: MutableLongState,
    positionFlag: StateHolder<Long?>,
    completionFlag: StateHolder<Boolean?>,
    attemptCounter: StateHolder<Int>,
    defaultPositionHolder: MutableLongState,
    errorFlag: StateHolder<Boolean?>,
    readyFlag: StateHolder<Boolean>,
    playerStateFlow: StateHolder<PlayerWrapper?>,
    playerFlow: StateHolder<ExoPlayer?>,
    indexFlow: StateHolder<Int>,
    playWhenReadyFlag: Boolean,
    retryFlag: StateHolder<Boolean>,
) {
    val position = playbackState.position
    val playWhenReady = playbackState.playWhenReady

    val playerSetup = run {
        // Without link detail, the setup comes from linkModel; a prepared proxy source is passed
        // only when a sourceProvider exists and HlsProxyHelper approves the subtitle.
        if (!params.usesLinkDetail) {
            buildMediaItem(
                linkModel,
                false,
                if (sourceProvider != null && HlsProxyHelper.shouldProxySubtitle(linkModel, false)) sourceProvider.prepareMedia(
                    linkModel,
                    false
                ) else null
            )
        } else {
            // Only the detail branch needs linkWithDetail; a null one throws IllegalStateException.
            val detail = checkNotNull(linkWithDetail)
            val mediaInfo = buildMediaItem(detail.linkModel, true, null)
            // Preparation runs on Dispatchers.IO so the calling dispatcher is not blocked by it.
            withContext(Dispatchers.IO) { prepareLinkMedia(mediaInfo, detail, context) }
        }
    }

    // Plays immediately only if requested and the lifecycle is at least STARTED; a request while
    // the lifecycle is only CREATED yields false.
    val shouldPlayNow =
        playWhenReady && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    AppLogger.debugWithArgs(playerSetup)

    val subtitleUri = playerSetup.subtitleUri
    val mediaMimeType = playerSetup.mediaMimeType
    val mediaUri = playerSetup.mediaUri

    // Blank subtitle addresses are treated as no subtitle.
    val subtitle = subtitleUri?.let {
        val resolved = it.trim().ifEmpty { null } ?: return@let null
        // Without a subtitle MIME type from the setup, WebVTT is assumed.
        SubtitleConfiguration.Builder(Uri.parse(resolved))
            .setMimeType(playerSetup.subtitleMimeType ?: MimeTypes.TEXT_VTT)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
    }

    val mediaItem =
        MediaItem.Builder().setUri(Uri.parse(mediaUri)).apply {
            // Optional fields are set only when the setup provides them; an empty stream-key list
            // is left unset.
            if (mediaMimeType != null) setMimeType(mediaMimeType)
            if (playerSetup.streamKeys.isNotEmpty()) setStreamKeys(playerSetup.streamKeys)
            if (playerSetup.customCacheKey != null) setCustomCacheKey(playerSetup.customCacheKey)
            if (subtitle != null) setSubtitleConfigurations(mutableListOf(subtitle))
        }.build()

    val mediaSource =
        LinkMediaSourceFactory(
            if (playerSetup.isOfflinePlayback) DesignTokens.offlineDataSourceFactory(context)
            else {
                // Cross-protocol redirects are allowed, e.g. an http address redirecting to https.
                val upstreamFactory = CachingDataSourceFactory(
                    context,
                    HttpDataSourceFactory().apply { allowCrossProtocolRedirects = true }
                )
                val subtitleSourceUri = playerSetup.subtitleUri?.toUri()
                createStreamDataSourceFactory(
                    ResolvingSourceFactory(upstreamFactory, SubtitleRequestResolver(subtitleSourceUri, playerSetup)),
                    playerSetup.requestHeaders,
                    playerSetup.requestConfig,
                    mediaMimeType,
                    mediaUri
                )
            }
        ).createMediaSource(
            mediaItem
        )

    val player = ExoPlayer.Builder(context).build()
            .apply {
                // A saved position is used only when set and positive; C.TIME_UNSET or 0 starts at
                // the default position.
                if (position != C.TIME_UNSET && position > 0L) {
                    setMediaSource(mediaSource, position)
                } else {
                    setMediaSource(mediaSource)
                }
                prepare()
                setPlayWhenReady(shouldPlayNow)
            }

    // The scope may have been cancelled while preparing; the player is then released unused.
    if (!isActive) {
        player.release()
        return
    }

    // Stored only after the cancellation check, so the holder never receives a player released
    // above.
    playerHolder.element = player

    // Each phase restores its own state; a null stored value keeps the holder's current value,
    // e.g. a missing startPosition leaves startPositionHolder unchanged.
    when (playbackState.phase) {
        PlaybackPhase.Idle -> {
            startPositionHolder.longValue = playbackState.startPosition ?: startPositionHolder.longValue
            loadingFlag.value = null
        }

        PlaybackPhase.Completed -> {
            endPositionHolder.longValue = playbackState.endPosition ?: endPositionHolder.longValue
            positionFlag.value = position
            updateFlag(completionFlag, true)
            attemptCounter.value++
        }

        PlaybackPhase.Failed -> {
            defaultPositionHolder.longValue = playbackState.defaultPosition ?: defaultPositionHolder.longValue
            errorFlag.value = null
        }

        // Like Completed, records position, marks completion and counts an attempt, but also sets
        // readyFlag.
        PlaybackPhase.Ready -> {
            readyFlag.value = true
            positionFlag.value = position
            updateFlag(completionFlag, true)
            attemptCounter.value++
        }

        // Buffering leaves all holders untouched.
        PlaybackPhase.Buffering -> {
        }
    }

    // A wrapper is published only when play was requested but deferred by the lifecycle; e.g.
    // playWhenReady true while STOPPED gives a wrapper, otherwise null.
    playerStateFlow.value = if (!shouldPlayNow && playWhenReady) {
        PlayerWrapper(player, true)
    } else {
        null
    }
    playerFlow.value = player
    indexFlow.value = params.index
    // Binding comes last, after the player and index are published.
    bindPlayer(linkModel, playWhenReadyFlag, retryFlag, player)
}
