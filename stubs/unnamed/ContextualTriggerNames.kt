/*
 * Stand-ins for the library names ContextualTriggerHandler's members call (R8 merged one-field
 * callbacks of many libraries into it): the interfaces it implements, Firebase In-App Messaging's
 * contextual triggers and campaign display (TestDeviceState, TriggerConfig, TriggerGroup,
 * TriggerDefinition, TriggerRegistry, CampaignScheduler, DisplayEvent, ScheduledDisplay,
 * EventDispatcher), material's end icon helper, media3's data spec and player listener events
 * (DataSpec, PlayerListener and its event values), its SEI sample output, its progressive
 * download progress, the Facebook SDK's on-device rule files (AudioSettings, RuleMap, RuleEntry,
 * RuleCallback, FloatTensor), an IME content commit (InputTextView, ContentInfoSource, the content
 * payload builders) and a few holders.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.material.internal.CheckableImageButton
import java.io.File

/** Firebase's ComponentRegistrar: the components it registers. */
interface ComponentFactory {
    fun registerComponents(container: ComponentSource): Any?
}

/** Firebase's component container. */
open class ComponentSource

/** A deferred listener registration. */
interface DeferredHandler

/** media3's ListenerSet.Event: delivers one event to a listener. */
interface ListenerEvent {
    fun invoke(listener: Any?)
}

/** media3's ListenerSet.IterationFinishedEvent: the events of one iteration, to a listener. */
interface IterationFinishedEvent {
    fun notifyEvents(listener: Any?, flags: EventFlags)
}

/** material's end icon: sets its state (its content description). */
interface EndIconListener {
    fun applyEndIconState()
}

/** A callback told a download's file (FileDownloadTask's), and the rule file loader it is. */
interface DownloadCallback {
    fun loadRulesFromFile(file: File)

    fun onComplete(file: File) = loadRulesFromFile(file)
}

/** media3's SEI reader: the samples of a caption track at a time. */
interface SeiConsumer {
    fun appendSamples(time: Long, buffer: ParsableBuffer)
}

/** java.util.function.Consumer. */
interface ItemConsumer {
    fun accept(value: Any?)
}

/** media3's SeekMap index conversion: a time to a clamped sample index. */
interface TimestampConverter {
    fun toClampedIndex(timeUs: Long): Long
}

/** media3's DataSpec transformer (ResolvingDataSource.Resolver): a spec with its headers merged. */
interface DataSpecTransformer {
    fun withMergedExtras(dataSpec: DataSpec): DataSpec
}

/** The tag of the callback constructor kind 18. */
class ConstructorTag

/** The target of the callback constructor kind 18. */
class CallbackTarget

/** media3's DataSpec. */
class DataSpec(
    @JvmField val uri: Uri, @JvmField val uriPositionOffset: Long, @JvmField val httpMethod: Int, @JvmField val httpBody: ByteArray?,
    @JvmField val httpRequestHeaders: Map<*, *>, @JvmField val position: Long, @JvmField val length: Long, @JvmField val key: String?,
    @JvmField val flags: Int,
)

/** Firebase In-App Messaging's analytics connector logger: stored flags. */
class TestDeviceState(@JvmField val logger: AnalyticsLogger) {
    @JvmField var isTestDevice = false
    @JvmField var isFreshInstall = true
    @JvmField var fetchCount = 0
}

/** A campaign's trigger: the analytics event it fires on. */
class TriggerDefinition(private val event: TriggerEvent) {
    fun getEvent(): TriggerEvent = event
}

class TriggerEvent(private val name: String) {
    fun getName(): String = name
}

/** A group of triggers, and whether it is a test group. */
class TriggerGroup(private val triggers: List<TriggerDefinition>, private val testGroup: Boolean) {
    fun isTestGroup(): Boolean = testGroup

    fun getTriggers(): Any = triggers
}

/** The fetched campaigns' trigger groups. */
class TriggerConfig(private val groups: List<TriggerGroup>) {
    fun getGroups(): List<TriggerGroup> = groups
}

/** The analytics event handle triggers are registered with. */
class TriggerEventHandle {
    @JvmField val names = LinkedHashSet<String>()

    fun registerEventNames(names: Set<*>) {
        this.names.clear()
        names.forEach { this.names.add(it.toString()) }
    }
}

class TriggerRegistry(@JvmField val eventHandle: TriggerEventHandle)

/** A campaign display with its times and items. */
class DisplayEvent(
    @JvmField val startTime: Long, @JvmField val endTime: Long, @JvmField val items: List<*>, @JvmField val duration: Long,
)

class ScheduledDisplay(@JvmField val time: Long, @JvmField val payload: Any?)

/** Schedules campaign displays: those at or after the cutoff are dispatched. */
class CampaignScheduler {
    @JvmField val scheduled = ArrayList<ScheduledDisplay>()
    @JvmField val dispatched = ArrayList<ScheduledDisplay>()
    @JvmField var cutoffTime = -9223372036854775807L

    fun dispatch(display: ScheduledDisplay) {
        dispatched.add(display)
    }
}

/** Receives campaign displays. */
fun interface EventDispatcher {
    fun onEvent(event: DisplayEvent)
}

/** material's IconHelper. */
object IconHelper {
    @JvmStatic fun applyContentDescription(button: CheckableImageButton?, description: CharSequence?, current: CharSequence?) {
        if (description != current) button?.contentDescription = description
    }
}

/** media3's ParsableByteArray. */
class ParsableBuffer(@JvmField val data: ByteArray)

/** media3's TrackOutput of SEI samples. */
open class SampleOutput

class OutputsHolder(@JvmField val outputs: Any?)

class RenderersImplementation(@JvmField val outputs: Array<SampleOutput>)

/** media3's Player.Listener. */
interface PlayerListener {
    fun onDeviceInfoChanged(info: PlayerDeviceInfo) {}
    fun onMediaItemTransition(item: MediaItem?, reason: Int) {}
    fun onTimelineChanged(timeline: TimelineData, reason: Int) {}
    fun onPlaybackParametersChanged(parameters: PlaybackParameters) {}
    fun onTracksChanged(tracks: TracksInfo) {}
    fun onEvents(player: PlayerController, events: PlayerEvents) {}
}

/** media3's DeviceInfo (the account's devices take the name DeviceInfo in DeviceRemover). */
class PlayerDeviceInfo(@JvmField val playbackType: Int)

class TimelineData

class PlaybackParameters(@JvmField val speed: Float)

class TracksInfo

open class PlayerController

class PlayerEvents(@JvmField val flags: EventFlags)

/** A mapper's holder of what it binds. */
class MapperConfig(@JvmField val holder: Any?)

/** A holder bound to an input. */
class HolderBinding(@JvmField val holder: Any?, @JvmField val input: Any?)

/** A progressive download's progress listener. */
fun interface ProgressListener {
    fun onProgress(contentLength: Long, bytesDownloaded: Long, percent: Float)
}

/** Listeners added before their registry exists. */
object PendingRegistry {
    @JvmField val lock = Any()
    @JvmField var pending: List<*> = emptyList<Any?>()
}

/** The Facebook SDK's on-device model settings: where its rule files are kept. */
object AudioSettings {
    @JvmField var context: Context? = null

    @JvmStatic fun getRulesDirectory(): File = File(context?.filesDir ?: File(System.getProperty("java.io.tmpdir")), "facebook_ml")
}

/** A model's float tensor of [shape]. */
class FloatTensor(@JvmField val shape: IntArray) {
    @JvmField val values = FloatArray(shape.fold(1) { a, b -> a * b })
}

/** A model's tensors by name. */
class RuleMap(@JvmField val tensors: Map<String, FloatTensor>) {
    companion object {
        /** Tensor names as stored, renamed to the names the model reads. */
        @JvmField val keyMapping = HashMap<String, String?>()
    }
}

/** A rule file the model needs: its name, version and address. */
class RuleEntry(@JvmField val name: String, @JvmField val version: Int, @JvmField val ruleUrl: String?)

/** Loads a rule file into a model once it is there. */
class RuleCallback(@JvmField val kind: Int, @JvmField val entry: RuleEntry, @JvmField val ruleMap: RuleMap) : DownloadCallback {
    @JvmField var loaded: File? = null

    override fun loadRulesFromFile(file: File) {
        if (file.exists()) loaded = file
    }
}


class ValueTarget {
    @JvmField var value: Any? = null
}

/** The view an IME commits content to. */
class InputTextView(context: Context) : View(context)

/** androidx's InputContentInfoCompat. */
interface ContentInfoSource {
    fun requestPermission()
    fun getInfo(): Any?
    fun getDescription(): ClipDescription
    fun getContentUri(): Uri
    fun getLinkUri(): Uri?
}

/** androidx's ContentInfoCompat.Builder. */
interface ContentPayloadBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): Any
}

class ContentPayload(@JvmField val clip: ClipData?, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)

open class PlatformContentPayloadBuilder(@JvmField var clip: ClipData?, @JvmField var source: Int) : ContentPayloadBuilder {
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): Any = ContentPayload(clip, source, linkUri, extras)
}

/** The builder before API 31: its caller sets [clip] and [source] on it. */
class LegacyContentPayloadBuilder : PlatformContentPayloadBuilder(null, 0)

/** ViewCompat.performReceiveContent: what the view did not take (all of it: no receiver is set here). */
object ViewContentHelper {
    @JvmStatic fun performReceiveContent(view: View, payload: Any?): Any? = payload
}
