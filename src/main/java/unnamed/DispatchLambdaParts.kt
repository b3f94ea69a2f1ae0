package unnamed

import com.calbetor.animapp.model.link.LinkWithDetail
import kotlinx.coroutines.channels.Channel

/*
 * The app's own pieces DispatchLambda's cases work on: the key setting of the local media proxy
 * (MediaKeyConfig, case 9), the link picker's events (LinkEventSink, LinkEventChannel,
 * LinkSelectedEvent, case 24), a screen's state holder (StateContainer, ScreenState, case 17) and
 * the session settings the incognito switch writes (SessionSettingsHolder, case 27).
 */

/**
 * How the local media proxy reads the HLS keys it is given as text: [encoding] is "hex" or
 * "base64" (see LocalMediaProxy.decodeKey); only 16-byte (AES-128) keys are accepted.
 */
class MediaKeyConfig(@JvmField val encoding: String?)

/** Where the link picker sends its events. */
interface LinkEventSink

/** The link picker's events, in the order they were sent, for the player to receive. */
class LinkEventChannel : LinkEventSink {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)

    fun emit(event: Any?) {
        events.trySend(event)
    }
}

/** The user picked [link] in the link picker. */
data class LinkSelectedEvent(val link: LinkWithDetail?)

/** A screen's state (loading, ready or failed). */
interface ScreenState

/** Holds a screen's state, which DispatchLambda 17 sets. */
class StateContainer(@JvmField val state: ObservableValue<ScreenState?>)

/**
 * What holds the session settings the incognito switch writes (DispatchLambda 27). The first
 * commit names it SettingsHolder, a name the build already gives the quota checker's
 * DownloadRepository2 (QuotaChecks.kt), which has no settings.
 */
open class SessionSettingsHolder(@JvmField val settings: DownloadSettings)
