/*
 * Stand-ins for media3's audio output names under the renamed names ErrorThrowers' listener cases
 * read (the AudioTrack's stream callback and its output, the output config and format, the sink
 * listener and the audio renderer with its event poster). The build has no audio renderer: these
 * are plain holders of the fields those cases read, and nothing creates them.
 */
package unnamed

import android.media.AudioTrack
import android.os.Handler
import java.util.concurrent.atomic.AtomicInteger

/** The AudioTrack stream callback: its output, and the session it reports. */
class AudioTrackCallback(@JvmField val owner: AudioOutput, @JvmField val session: Session) {
    class Session(@JvmField val id: Int)
}

/** The audio output (DefaultAudioSink): its current track callback, listener, config and flags. */
class AudioOutput {
    @JvmField var currentCallback: AudioTrackCallback? = null
    @JvmField var listener: SinkListener? = null
    @JvmField var config: OutputConfig? = null
    @JvmField var trackHolder: TrackHolder? = null
    @JvmField var startRealtime = 0L
    @JvmField var notifyEnabled = false
    @JvmField var markRequested = false
    @JvmField var marked = false

    companion object {
        /** The outputs whose track is being released. */
        @JvmField val pendingCount = AtomicInteger()
    }
}

class OutputConfig(@JvmField val unitSize: Int, @JvmField val format: Any?)

class FormatInfo(@JvmField val bufferSize: Int)

class TrackHolder(@JvmField val audioTrack: AudioTrack)

/** A reference to an audio output. */
class SinkRef(@JvmField val output: AudioOutput)

/** The sink's listener: the renderer it reports to. */
class SinkListener(@JvmField val renderer: Any?)

/** A renderer's lock and the listener slot it guards. */
open class BaseComponent {
    @JvmField val lock = Any()
    @JvmField var slot: ListenerSlot? = null
}

class ListenerSlot(@JvmField val listener: Any?) {
    @JvmField val lock = Any()
}

/** The audio renderer: its event poster and its session handler. */
class AudioRendererImpl(@JvmField val eventPoster: EventPoster, @JvmField val sessionHandler: SessionHandler?) : BaseComponent()

/** Posts renderer events on [handler] (an android.os.Handler, or null for none). */
class EventPoster(@JvmField val handler: Handler?)

/** An underrun event (buffer size, its length in ms, ms since the last feed). */
class PostedEvent(
    @JvmField val poster: EventPoster, @JvmField val bufferSize: Int, @JvmField val bufferMs: Long,
    @JvmField val elapsedMs: Long, @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}

/** The audio track's release event. */
class SinkEvent

class PostedSinkEvent(@JvmField val poster: EventPoster, @JvmField val event: SinkEvent, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
