/*
 * Stand-in for androidx.media3.common's Player API (media3 is an AAR, not served here): the
 * Player interface with its Listener, Events and constants, and the values a player reports
 * (PlaybackException, PlaybackParameters, Tracks). The renamed names the code uses for them are
 * in unnamed/Media3Names.kt. ExoPlayer (androidx.media3.exoplayer) is the one implementation.
 */
package androidx.media3.common

interface Player {
    /** Receives what the player reports; every method does nothing unless overridden. */
    interface Listener {
        fun onEvents(player: Player, events: Events) {}
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onIsLoadingChanged(isLoading: Boolean) {}
        fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        fun onPositionDiscontinuity(oldPosition: PositionInfo, newPosition: PositionInfo, reason: Int) {}
        fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        fun onTracksChanged(tracks: Tracks) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onPlayerErrorChanged(error: PlaybackException?) {}
        fun onRenderedFirstFrame() {}
        fun onVolumeChanged(volume: Float) {}
        fun onAvailableCommandsChanged(availableCommands: Commands) {}
    }

    /** The kinds of change ([EVENT_PLAYBACK_STATE_CHANGED], ...) that one onEvents call reports. */
    open class Events(private val flags: Set<Int>) {
        fun contains(event: Int): Boolean = event in flags
        fun containsAny(vararg events: Int): Boolean = events.any { it in flags }
        fun size(): Int = flags.size
        fun get(index: Int): Int = flags.elementAt(index)
        override fun toString() = "Events$flags"
    }

    /** The commands a player accepts; this player accepts all of them. */
    class Commands {
        fun contains(command: Int): Boolean = true
    }

    /** Where playback stood at a discontinuity. */
    class PositionInfo(@JvmField val mediaItem: MediaItem?, @JvmField val positionMs: Long)

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun setMediaItem(mediaItem: MediaItem)
    fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long)
    fun getCurrentMediaItem(): MediaItem?
    fun getMediaItemCount(): Int
    fun clearMediaItems()
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun getPlayWhenReady(): Boolean
    fun isPlaying(): Boolean
    fun isLoading(): Boolean
    fun getPlaybackState(): Int
    fun getPlayerError(): PlaybackException?
    fun seekTo(positionMs: Long)
    fun seekToDefaultPosition()
    fun getCurrentPosition(): Long
    /** Where playback happens: this device's players play locally (a cast player would report remote). */
    fun getDeviceInfo(): DeviceInfo = DeviceInfo.LOCAL
    fun getContentPosition(): Long
    fun getBufferedPosition(): Long
    fun getDuration(): Long
    fun getContentDuration(): Long
    fun isCurrentMediaItemLive(): Boolean
    fun hasNextMediaItem(): Boolean
    fun setPlaybackSpeed(speed: Float)
    fun setPlaybackParameters(playbackParameters: PlaybackParameters)
    fun getPlaybackParameters(): PlaybackParameters
    fun setVolume(volume: Float)
    fun getVolume(): Float
    fun getCurrentTracks(): Tracks
    fun getAvailableCommands(): Commands
    fun isCommandAvailable(command: Int): Boolean

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4

        const val EVENT_TIMELINE_CHANGED = 0
        const val EVENT_MEDIA_ITEM_TRANSITION = 1
        const val EVENT_TRACKS_CHANGED = 2
        const val EVENT_IS_LOADING_CHANGED = 3
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
        const val EVENT_PLAY_WHEN_READY_CHANGED = 5
        const val EVENT_IS_PLAYING_CHANGED = 7
        const val EVENT_POSITION_DISCONTINUITY = 11
        const val EVENT_PLAYBACK_PARAMETERS_CHANGED = 12
        const val EVENT_AVAILABLE_COMMANDS_CHANGED = 13
        const val EVENT_PLAYER_ERROR = 10
        const val EVENT_VOLUME_CHANGED = 22
        const val EVENT_RENDERED_FIRST_FRAME = 26

        const val PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1
        const val MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3
        const val DISCONTINUITY_REASON_SEEK = 1

        const val COMMAND_PLAY_PAUSE = 1
        const val COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5
        const val COMMAND_GET_TRACKS = 30
    }
}

/** Why playback failed, with Media3's error code. */
open class PlaybackException(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause) {
    fun getErrorCodeName(): String = "ERROR_CODE_$errorCode"

    companion object {
        const val ERROR_CODE_UNSPECIFIED = 1000
        const val ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001
        const val ERROR_CODE_IO_BAD_HTTP_STATUS = 2004
        const val ERROR_CODE_IO_FILE_NOT_FOUND = 2005
        const val ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001
        const val ERROR_CODE_DECODING_FAILED = 4003
    }
}

/** Playback speed and pitch. */
data class PlaybackParameters(@JvmField val speed: Float, @JvmField val pitch: Float = 1f) {
    companion object {
        @JvmField val DEFAULT = PlaybackParameters(1f, 1f)
    }
}

/**
 * The tracks of the media that plays, by group. A player that decodes nothing knows of no
 * tracks, so its groups are empty unless the code gives some.
 */
open class Tracks(private val groups: List<Group>) {
    /** One group of tracks of one [type] (C.TRACK_TYPE_VIDEO, ...), each with its height and whether it is selected. */
    class Group(@JvmField val type: Int, @JvmField val heights: List<Int>, @JvmField val selected: List<Boolean>) {
        @JvmField val length: Int = heights.size

        fun getType(): Int = type
        fun getTrackFormat(index: Int): Format = Format(heights[index])
        fun isTrackSelected(index: Int): Boolean = selected.getOrElse(index) { false }
        fun isSelected(): Boolean = selected.any { it }
    }

    fun getGroups(): List<Group> = groups
    fun isEmpty(): Boolean = groups.isEmpty()
    fun containsType(type: Int): Boolean = groups.any { it.type == type }

    companion object {
        @JvmField val EMPTY = Tracks(emptyList())
    }
}

/** The format of a track; only the height matters to the code. */
class Format(@JvmField val height: Int) : b() {
    @JvmField val width: Int = if (height > 0) height * 16 / 9 else -1
}

/** Media3's constants that the code uses. */
object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val TIME_END_OF_SOURCE = Long.MIN_VALUE
    const val INDEX_UNSET = -1
    const val LENGTH_UNSET = -1
    const val TRACK_TYPE_UNKNOWN = -1
    const val TRACK_TYPE_DEFAULT = 0
    const val TRACK_TYPE_AUDIO = 1
    const val TRACK_TYPE_VIDEO = 2
    const val TRACK_TYPE_TEXT = 3
    const val SELECTION_FLAG_DEFAULT = 1
    const val SELECTION_FLAG_FORCED = 2
    const val SELECTION_FLAG_AUTOSELECT = 4
}
