/*
 * Stand-ins for the library pieces the merged ServiceDelegate's other cases name under renamed
 * names: glide's cache key updater (CacheKeyUpdater) and resource holder (ResourceHolder), an
 * indexed source of one item (ItemSource, IndexedItem, SingleItem), a component holder
 * (ComponentHolder), ParcelFileDescriptor's failure (IoFailures); zxing's Writer (MatrixEncoder),
 * BitMatrix (EncodedMatrix) and EAN-13 writer (AvifEncoder, which encodes nothing here); Firebase Auth's reCAPTCHA token step
 * (RecaptchaTokenHandler); compose's snapshot observer managers (ChannelManager,
 * SingleChannelManager, MultiChannelManager, ChannelKey, ObservedChannel, ChannelEntry,
 * StateChecks) and snapshots (SnapshotStore, StateSnapshot: entering one makes it current, reads
 * are not reported); WindowInsetsControllerCompat's implementations (ModernInsetsController,
 * LegacyInsetsController: they hold the view); the fling decay's settings (DensityHolder,
 * DecayDefaults, DecayConfig, PhysicsConstants); a format support table (FormatSupport).
 */
package unnamed

import android.hardware.SensorManager
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.security.MessageDigest
import java.util.EnumMap

interface CacheKeyUpdater {
    fun update(bytes: ByteArray, value: Any?, messageDigest: MessageDigest)
}

interface ResourceHolder

interface ComponentHolder

interface IndexedItem

interface SingleItem : IndexedItem

interface ItemSource {
    fun get(index: Int): IndexedItem

    /** Under its other merged name, a list's source: the items a request loads (none here). */
    suspend fun load(request: ItemRequest): Any? = emptyList<Any?>()
}

object IoFailures {
    @JvmStatic
    fun raise(descriptor: ParcelFileDescriptor, message: String): Nothing = throw IOException(message + descriptor)
}

class EncodedMatrix(@JvmField val width: Int, @JvmField val height: Int)

interface MatrixEncoder {
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): EncodedMatrix?
}

class AvifEncoder(@JvmField val kind: Int) : MatrixEncoder {
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): EncodedMatrix? =
        throw UnsupportedOperationException("EAN-13 barcodes are not drawn here")
}

interface RecaptchaTokenHandler {
    fun withToken(token: String): Any?
}

object StateChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

interface ObservedChannel

open class ChannelKey : ObservedChannel

class ChannelEntry(@JvmField val key: ChannelKey, @JvmField val value: Any?)

/** A snapshot observer's manager of the channels it watches. */
abstract class ChannelManager {
    abstract fun observerFor(channel: ObservedChannel): Callback2

    open fun startWatching(channel: ObservedChannel) {}

    open fun finishWatching() {}
}

class SingleChannelManager : ChannelManager() {
    @JvmField var channelKey: ChannelKey? = null
    @JvmField var entries: ObservableCollection? = null
    @JvmField var value: Any? = null

    override fun observerFor(channel: ObservedChannel): Callback2 = object : Callback2 {
        override fun invoke(read: Any?): Any? {
            value = read
            return kotlin.Unit
        }
    }

    fun release() {
        channelKey = null
        entries = null
        value = null
    }
}

class MultiChannelManager : ChannelManager() {
    @JvmField val subscriptions = ArrayList<ChannelEntry>()

    override fun observerFor(channel: ObservedChannel): Callback2 = object : Callback2 {
        override fun invoke(read: Any?): Any? {
            if (channel is ChannelKey) subscriptions.add(ChannelEntry(channel, read))
            return kotlin.Unit
        }
    }
}

class StateSnapshot(@JvmField val readObserver: Callback2?) {
    /** Makes this snapshot the thread's current one; gives the one it replaces. */
    fun enter(): StateSnapshot? = SnapshotStore.current.get().also { SnapshotStore.current.set(this) }

    fun takeNested(readObserver: Callback2?): StateSnapshot = StateSnapshot(readObserver)

    fun dispose() {}

    companion object {
        @JvmStatic fun restore(previous: StateSnapshot?) = SnapshotStore.current.set(previous)
    }
}

object SnapshotStore {
    private val global = StateSnapshot(null)
    internal val current = ThreadLocal<StateSnapshot?>()

    @JvmStatic fun current(): StateSnapshot = current.get() ?: global
}

class ModernInsetsController(@JvmField var view: View)

class LegacyInsetsController(@JvmField val view: View)

interface DensityHolder {
    fun getDensity(): Float
}

object DecayDefaults {
    @JvmField val friction: Float = ViewConfiguration.getScrollFriction()
}

object PhysicsConstants {
    @JvmField val gravity: Float = SensorManager.GRAVITY_EARTH
}

class DecayConfig(@JvmField val kind: Int) {
    @JvmField var physicalCoefficient = 0f
    @JvmField var friction = 0f
}

class FormatSupport(@JvmField val kind: Int)
