/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is an AAR, not served here): a player
 * that decodes nothing. It keeps the media item it is given, play/pause, speed, volume and the
 * track parameters; its position moves with the clock while it plays (from where the code seeked)
 * and stops at the duration when one is known (from the item's MediaMetadata.durationMs, or
 * [ExoPlayer.Builder.setDefaultDurationMs]); and it reports each change to its listeners on the
 * main thread, as Media3 does: onPlaybackStateChanged, onIsPlayingChanged,
 * onPlayWhenReadyChanged, onMediaItemTransition, onRenderedFirstFrame, onPositionDiscontinuity,
 * onPlayerError and onEvents. An item without an address fails with a PlaybackException when it
 * is prepared. The renamed names of Player and ExoPlayer (pa6, PlayerHandle, Playback,
 * PlayerImplementation) are in unnamed/Media3Names.kt; the one object serves them all.
 */
package androidx.media3.exoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import unnamed.ma6
import unnamed.PlayerImplementation
import unnamed.TrackGroups
import unnamed.TrackParams

interface ExoPlayer : Player, unnamed.pa6, unnamed.PlayerHandle, unnamed.Playback, unnamed.Player {
    fun getTrackSelectionParameters(): TrackParams
    fun setTrackSelectionParameters(parameters: TrackParams)
    fun isReleased(): Boolean

    class Builder(private val context: Context) {
        private var defaultDurationMs = C.TIME_UNSET

        /** The length of items whose metadata gives none; unset by default. */
        fun setDefaultDurationMs(durationMs: Long) = apply { defaultDurationMs = durationMs }

        fun build(): ExoPlayer = ExoPlayerImpl(context, defaultDurationMs)
    }
}

/** ExoPlayer's implementation; see the top of this file. */
class ExoPlayerImpl internal constructor(val context: Context, private val defaultDurationMs: Long) :
    ExoPlayer, PlayerImplementation {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<Player.Listener>()
    private var mediaItem: MediaItem? = null
    private var state = Player.STATE_IDLE
    private var playWhenReady = false
    private var error: PlaybackException? = null
    private var released = false
    private var parameters = PlaybackParameters.DEFAULT
    private var volume = 1f
    private var trackParams = TrackParams()
    private var tracks: TrackGroups = TrackGroups(emptyList())

    /** The position at [anchorTime], and the clock then; the position moves on from there while playing. */
    private var anchorPosition = 0L
    private var anchorTime = SystemClock.elapsedRealtime()
    private var endCheck: Runnable? = null

    private fun now() = SystemClock.elapsedRealtime()

    private fun playing() = state == Player.STATE_READY && playWhenReady && error == null

    private fun rawPosition(): Long {
        var position = anchorPosition
        if (playing()) position += ((now() - anchorTime) * parameters.speed).toLong()
        val duration = getDuration()
        if (duration != C.TIME_UNSET && position > duration) position = duration
        return if (position < 0) 0 else position
    }

    /** Fixes the position at the clock's present, before something changes how it moves. */
    private fun anchor() {
        anchorPosition = rawPosition()
        anchorTime = now()
    }

    /** Tells every listener of a change on the main thread, then reports it through onEvents. */
    private fun report(events: Set<Int>, call: (Player.Listener) -> Unit) {
        handler.post {
            if (released) return@post
            for (listener in listeners.toList()) call(listener)
            for (listener in listeners.toList()) listener.onEvents(this, ma6(events))
        }
    }

    /** Moves to [newState] and [newPlayWhenReady], telling listeners of each change and of isPlaying. */
    private fun update(newState: Int, newPlayWhenReady: Boolean) {
        val wasPlaying = playing()
        anchor()
        val stateChanged = newState != state
        val playChanged = newPlayWhenReady != playWhenReady
        state = newState
        playWhenReady = newPlayWhenReady
        val isPlayingNow = playing()
        if (stateChanged) report(setOf(Player.EVENT_PLAYBACK_STATE_CHANGED)) { it.onPlaybackStateChanged(newState) }
        if (playChanged) {
            report(setOf(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                it.onPlayWhenReadyChanged(newPlayWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            }
        }
        if (wasPlaying != isPlayingNow) report(setOf(Player.EVENT_IS_PLAYING_CHANGED)) { it.onIsPlayingChanged(isPlayingNow) }
        scheduleEnd()
    }

    /** While playing toward a known end, ends playback when the clock gets there. */
    private fun scheduleEnd() {
        endCheck?.let { handler.removeCallbacks(it) }
        endCheck = null
        val duration = getDuration()
        if (!playing() || duration == C.TIME_UNSET) return
        val remaining = ((duration - rawPosition()) / parameters.speed).toLong().coerceAtLeast(0)
        val check = Runnable {
            endCheck = null
            if (playing() && rawPosition() >= getDuration()) update(Player.STATE_ENDED, playWhenReady) else scheduleEnd()
        }
        endCheck = check
        handler.postDelayed(check, remaining)
    }

    override fun addListener(listener: Player.Listener) {
        if (listener !in listeners) listeners.add(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
    }

    override fun setMediaItem(mediaItem: MediaItem) = setMediaItem(mediaItem, 0L)

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        this.mediaItem = mediaItem
        error = null
        anchorPosition = if (startPositionMs == C.TIME_UNSET || startPositionMs < 0) 0 else startPositionMs
        anchorTime = now()
        report(setOf(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            it.onMediaItemTransition(mediaItem, Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
        }
        if (state != Player.STATE_IDLE) {
            update(Player.STATE_BUFFERING, playWhenReady)
            becomeReady()
        }
    }

    override fun getCurrentMediaItem(): MediaItem? = mediaItem

    override fun getMediaItemCount(): Int = if (mediaItem == null) 0 else 1

    override fun clearMediaItems() {
        mediaItem = null
        update(Player.STATE_ENDED, playWhenReady)
    }

    override fun prepare() {
        if (released) return
        val item = mediaItem
        if (item == null) {
            update(Player.STATE_ENDED, playWhenReady)
            return
        }
        if (item.localConfiguration == null || item.localConfiguration.uri.toString().isBlank()) {
            fail(PlaybackException("No address to play", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND))
            return
        }
        error = null
        update(Player.STATE_BUFFERING, playWhenReady)
        becomeReady()
    }

    /** Buffering ends at once: there is nothing to load. */
    private fun becomeReady() {
        handler.post {
            if (released || error != null || state != Player.STATE_BUFFERING) return@post
            update(Player.STATE_READY, playWhenReady)
            for (listener in listeners.toList()) listener.onRenderedFirstFrame()
        }
    }

    private fun fail(exception: PlaybackException) {
        anchor()
        error = exception
        update(Player.STATE_IDLE, playWhenReady)
        report(setOf(Player.EVENT_PLAYER_ERROR)) {
            it.onPlayerErrorChanged(exception)
            it.onPlayerError(exception)
        }
    }

    override fun play() = setPlayWhenReady(true)

    override fun pause() = setPlayWhenReady(false)

    override fun stop() {
        update(Player.STATE_IDLE, playWhenReady)
    }

    override fun release() {
        if (released) return
        anchor()
        endCheck?.let { handler.removeCallbacks(it) }
        released = true
        state = Player.STATE_IDLE
        listeners.clear()
    }

    override fun isReleased(): Boolean = released

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady != this.playWhenReady) update(state, playWhenReady)
    }

    override fun getPlayWhenReady(): Boolean = playWhenReady

    override fun isPlaying(): Boolean = playing()

    override fun isLoading(): Boolean = state == Player.STATE_BUFFERING

    override fun getPlaybackState(): Int = state

    override fun getPlayerError(): PlaybackException? = error

    override fun seekTo(positionMs: Long) {
        val old = Player.PositionInfo(mediaItem, rawPosition())
        val duration = getDuration()
        var target = if (positionMs == C.TIME_UNSET || positionMs < 0) 0 else positionMs
        if (duration != C.TIME_UNSET && target > duration) target = duration
        anchorPosition = target
        anchorTime = now()
        val new = Player.PositionInfo(mediaItem, target)
        report(setOf(Player.EVENT_POSITION_DISCONTINUITY)) { it.onPositionDiscontinuity(old, new, Player.DISCONTINUITY_REASON_SEEK) }
        if (state == Player.STATE_ENDED && (duration == C.TIME_UNSET || target < duration)) {
            update(Player.STATE_BUFFERING, playWhenReady)
            becomeReady()
        } else {
            scheduleEnd()
        }
    }

    override fun seekToDefaultPosition() = seekTo(0L)

    override fun getCurrentPosition(): Long = rawPosition()

    override fun getContentPosition(): Long = rawPosition()

    override fun getBufferedPosition(): Long {
        val duration = getDuration()
        return if (duration == C.TIME_UNSET) rawPosition() else duration
    }

    override fun getDuration(): Long {
        val item = mediaItem ?: return C.TIME_UNSET
        return item.mediaMetadata.durationMs?.takeIf { it >= 0 } ?: defaultDurationMs
    }

    override fun getContentDuration(): Long = getDuration()

    override fun isCurrentMediaItemLive(): Boolean = false

    override fun hasNextMediaItem(): Boolean = false

    override fun setPlaybackSpeed(speed: Float) = setPlaybackParameters(PlaybackParameters(speed, parameters.pitch))

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        if (playbackParameters == parameters) return
        anchor()
        parameters = playbackParameters
        report(setOf(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)) { it.onPlaybackParametersChanged(playbackParameters) }
        scheduleEnd()
    }

    override fun getPlaybackParameters(): PlaybackParameters = parameters

    override fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0f, 1f)
        report(setOf(Player.EVENT_VOLUME_CHANGED)) { it.onVolumeChanged(this.volume) }
    }

    override fun getVolume(): Float = volume

    override fun getCurrentTracks(): Tracks = tracks

    override fun getTracks(): TrackGroups = tracks

    /** Gives the player the tracks the media would have (a player that decodes nothing finds none). */
    fun setTracks(tracks: TrackGroups) {
        this.tracks = tracks
        report(setOf(Player.EVENT_TRACKS_CHANGED)) { it.onTracksChanged(tracks) }
    }

    override fun getAvailableCommands(): Player.Commands = Player.Commands()

    override fun isCommandAvailable(command: Int): Boolean = true

    override fun getTrackSelectionParameters(): TrackParams = trackParams

    override fun setTrackSelectionParameters(parameters: TrackParams) {
        trackParams = parameters
    }

    override fun getTrackParameters(): TrackParams = trackParams

    override fun setTrackParameters(parameters: TrackParams) {
        trackParams = parameters
    }
}
