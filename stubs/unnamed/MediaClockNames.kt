/*
 * Stand-ins for media3's playback clock pieces that CompositeMediaClock's first form (media3's
 * DefaultMediaClock) uses, under their renamed names: the clock (PlaybackClock), its parameters
 * (PlaybackSettings), the standalone clock over a time source (StandaloneClock, TimeSource), a
 * renderer that may give its own clock (MediaRenderer). Nothing in the app plays through them; the player stand-in keeps its own time.
 */
package unnamed

/** PlaybackParameters: speed and pitch. */
class PlaybackSettings(@JvmField val speed: Float, @JvmField val pitch: Float)

/** Something that takes playback parameters. */
interface PlaybackSettingsReceiver {
    fun setPlaybackParameters(parameters: PlaybackSettings)
}

/** MediaClock: the playback position and parameters. */
interface PlaybackClock : PlaybackSettingsReceiver {
    fun getPlaybackParameters(): PlaybackSettings
    fun getPositionUs(): Long
    fun isEnded(): Boolean
}

/** The system clock a standalone clock reads. */
interface TimeSource {
    fun elapsedRealtime(): Long
}

/** StandaloneMediaClock: a position that runs with [clock] from when it was last set. */
class StandaloneClock(@JvmField val clock: TimeSource) {
    @JvmField var playbackParameters: PlaybackSettings = PlaybackSettings(1f, 1f)
    private var baseUs = 0L

    fun getPositionUs(): Long = baseUs

    fun setPlaybackParameters(parameters: PlaybackSettings) {
        playbackParameters = parameters
    }
}

/** A renderer: the clock it gives, if it has one. */
interface MediaRenderer {
    fun getMediaClock(): PlaybackClock?
}

object PlatformConstants {
    /** The device's API level (Build.VERSION.SDK_INT). */
    @JvmField val apiLevel: Int = android.os.Build.VERSION.SDK_INT
}
