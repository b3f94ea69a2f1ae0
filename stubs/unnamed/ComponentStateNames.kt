/*
 * Stand-ins for the library names ComponentState's members call (R8 merged two-field helpers of
 * several libraries into it): the interfaces it implements (StatefulSource, DatabaseOpener2,
 * ResultObserver, ImageSourceCallback, AnalyticsMessageListener), Room's multi-instance connection
 * opener (ConnectionManager, DatabaseConfig, JournalMode, OpenCallback, SqlUtils, ProcessFileLock),
 * media3's cache file metadata (CacheDatabaseHelper, VersionTable, FileMetadataEntry), its extension
 * loader and decoder counters, its default data source (ContextDataSource, HttpDataSourceFactory),
 * Glide's lock pool (LockEntry, ComponentPool, SharedComponent), Crashlytics' analytics receivers
 * and markers, emoji2's EditText helpers (EmojiWatcher, EmojiRegistry, WatcherEditableFactory,
 * WrappedKeyListener, WrappedInputConnection), Coil's painter node (ImageModifierNode, PainterNode,
 * PainterSource, PainterState), a serializer cache (TypeKey, CacheEntry), a processor's attributes
 * (ProcessorState), a state whose version is bumped (StateHolders, StateReader) and a disposable
 * slot (SubscriptionSlot, SubscriptionHelper), and the monitor of Room's named locks (TaggedObject, NamedLock's).
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.Log
import android.util.SparseBooleanArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import java.io.File
import java.io.RandomAccessFile
import java.util.ArrayDeque
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock

interface StatefulSource {
    fun resolveCached(typeKey: TypeKey): Serializer2<*>?
    fun removeListener(handle: SubscriptionHandle)
}

/** Room's SQLiteDriver: opens a connection to a database file. */
interface DatabaseOpener2 {
    fun isReady(): Boolean
    fun open(fileName: String): AppDatabase2
}

/** An rx CompletableObserver. */
interface ResultObserver {
    fun onComplete()
    fun onError(throwable: Throwable)

    /** An rx MaybeObserver's value, under the same name; a completable observer gets none. */
    fun onSuccess(value: Any?) {}

    /** onSubscribe: the subscription's disposable. */
    fun forwardEvent(event: Disposable) {}
}

/** Coil's image request listener: told the image source a request resolved to. */
interface ImageSourceCallback {
    fun notifyImageSourceSelected(imageSourceData: ImageSourceData?)
}

/** Firebase analytics' connector listener (Crashlytics' breadcrumb source). */
interface AnalyticsMessageListener {
    fun logEvent(id: Int, extras: Bundle)
}

/** Crashlytics' receiver of an analytics event. */
interface AnalyticsEventReceiver {
    fun onEvent(name: String, params: Bundle)
}

/** Crashlytics' receiver of the events Crashlytics itself logged ("clx"). */
open class OriginEventReceiver : AnalyticsEventReceiver {
    override fun onEvent(name: String, params: Bundle) {
        Log.d("FirebaseCrashlytics", "Crashlytics event $name")
    }
}

/** A pool by kind: Glide's lock pool (its queue of free entries) and Crashlytics' breadcrumb receiver. */
class ComponentPool(@JvmField val kind: Int) : AnalyticsEventReceiver {
    @JvmField val queue: Any = ArrayDeque<Any?>()

    override fun onEvent(name: String, params: Bundle) {
        Log.d("FirebaseCrashlytics", "Breadcrumb $name")
    }
}

/** A shared helper by kind (ComponentState's POOL). */
class SharedComponent(@JvmField val kind: Int)

/** Glide's lock of a cache key: the lock and how many threads want it. */
class LockEntry {
    @JvmField val lock = ReentrantLock()
    @JvmField var interestedThreads = 0
}

/** A processor's attributes (by name). */
class ProcessorState(@JvmField val attributes: Map<String, Any?>) {
    override fun equals(other: Any?) = other is ProcessorState && other.attributes == attributes
    override fun hashCode() = attributes.hashCode()

    companion object {
        @JvmField val EMPTY = ProcessorState(emptyMap())
    }
}

/** Crashlytics' file store: the directory its markers are made in. */
class Transform(@JvmField val directory: Any?) {
    /** As ktor's HttpRequestData (TaggedHolder kind 15's okhttp callback names it): the request's url. */
    @JvmField var request: Any? = null

    /** The request's timeout settings, if it has any. */
    var timeouts: TimeoutConfiguration? = null
}

/** media3's extension loader: the constructor of an extension class, if the class is there. */
class ExtensionLoader(@JvmField val className: String, @JvmField vararg val parameterTypes: Class<*>) {
    @Throws(ClassNotFoundException::class)
    fun getConstructor(): java.lang.reflect.Constructor<*> = Class.forName(className).getConstructor(*parameterTypes)
}

/** An instance made by an extension loader. */
interface ExtractorInstance

/** media3's Log. */
object Diagnostics {
    @JvmStatic fun unsupported() {
        Log.w("AnimApp", "Unsupported attribute change.")
    }

    @JvmStatic fun warn(message: String, error: Throwable?) {
        Log.w("AnimApp", message, error)
    }
}

/** Room's connection manager: its configuration, whether the first open configured it, its open callback. */
class ConnectionManager(@JvmField val config: Any?, @JvmField val openCallback: Any?) {
    @JvmField var configured = false
    @JvmField var initializing = false

    companion object {
        @JvmStatic fun configureDatabase(manager: ConnectionManager, db: AppDatabase2) {
            configureJournalMode(db)
            manager.configured = true
            (manager.openCallback as OpenCallback?)?.onOpen(db)
        }

        @JvmStatic fun configureJournalMode(db: AppDatabase2) {
            SqlUtils.execute(db, "PRAGMA busy_timeout = 3000")
        }
    }
}

/** Room's DatabaseConfiguration: the context and the journal mode. */
class DatabaseConfig(@JvmField val context: Context, @JvmField val journalMode: JournalMode)

enum class JournalMode { TRUNCATE, WRITE_AHEAD_LOGGING }

/** Room's callback once a connection is open. */
fun interface OpenCallback {
    fun onOpen(db: AppDatabase2)
}

/** execSQL on a connection. */
object SqlUtils {
    @JvmStatic fun execute(db: AppDatabase2, sql: String) {
        val statement = db.prepare(sql)
        try {
            statement.moveToNext()
        } finally {
            statement.close()
        }
    }
}

/** Room's cross-process lock of a database file: a lock on "<file>.lck" while it is opened. */
open class ProcessFileLock(private val path: String?) {
    @JvmField var channel: Any? = null

    fun acquire() {
        val file = File((path ?: return) + ".lck")
        file.parentFile?.mkdirs()
        val opened = RandomAccessFile(file, "rw").channel
        opened.lock()
        channel = opened
    }
}

/** media3's StandaloneDatabaseProvider: the database of its cache file metadata. */
class CacheDatabaseHelper(context: Context) : SQLiteOpenHelper(context.applicationContext, "exoplayer_internal.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** media3's VersionTable: the version of each feature's table, by feature and instance. */
object VersionTable {
    private const val TABLE = "ExoPlayerVersions"

    private fun ensure(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (feature INTEGER NOT NULL, instance_uid TEXT NOT NULL, version INTEGER NOT NULL, PRIMARY KEY (feature, instance_uid))")

    @JvmStatic fun getVersion(db: SQLiteDatabase, feature: Int, instanceUid: String): Int {
        if (db.isReadOnly) return -1
        ensure(db)
        db.rawQuery("SELECT version FROM $TABLE WHERE feature = ? AND instance_uid = ?", arrayOf(feature.toString(), instanceUid)).use {
            return if (it.moveToFirst()) it.getInt(0) else -1
        }
    }

    @JvmStatic fun setVersion(db: SQLiteDatabase, feature: Int, instanceUid: String, version: Int) {
        ensure(db)
        db.execSQL("INSERT OR REPLACE INTO $TABLE (feature, instance_uid, version) VALUES (?, ?, ?)", arrayOf<Any>(feature, instanceUid, version))
    }
}

/** A cached file's length and last use. */
class FileMetadataEntry(@JvmField val length: Long, @JvmField val lastTouchTimestamp: Long)

/** media3's DefaultDataSource: hands every read on to [upstream]. */
class ContextDataSource(@JvmField val context: Context, private val upstream: DataSource2) : DataSource2 by upstream

/** media3's DefaultHttpDataSource.Factory, over OkHttp. */
class HttpDataSourceFactory : HttpSourceFactory() {
    override fun createDataSource(): DataSource2 = OkHttpSourceFactory(okhttp3.OkHttpClient()).also { it.applyHeaders(headers) }.createDataSource()
}

/** media3's DecoderCounters. */
class DecoderStats

/** media3's renderer event dispatch of decoder counters (VideoRendererEventListener.EventDispatcher). */
class DecoderDispatchTask(@JvmField val dispatcher: Any?, @JvmField val stats: DecoderStats, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

/** An emsg box: scheme, value, duration, id and data. */
class EventMessageData(
    @JvmField val schemeIdUri: String, @JvmField val value: String, @JvmField val durationMs: Long, @JvmField val id: Long,
    @JvmField val messageData: ByteArray,
)

/** A bit set of event flags. */
class EventFlags(@JvmField val bits: SparseBooleanArray)

/** A disposable slot and a subscription set into it. */
class SubscriptionSlot {
    @JvmField var handle: SubscriptionHandle? = null
}

fun interface SubscriptionHandle {
    fun dispose()
}

object SubscriptionHelper {
    /** Puts [handle] in [slot], disposing what was there. */
    @JvmStatic fun replace(slot: SubscriptionSlot, handle: SubscriptionHandle?): Boolean {
        slot.handle?.dispose()
        slot.handle = handle
        return true
    }
}

/** A serializer cache's key: the class it is for. */
class TypeKey(@JvmField val type: Class<*>)

class CacheEntry(@JvmField val value: Any?, @JvmField val size: Int) {
    constructor(value: Serializer2<*>?) : this(value, 1)
}

/** Coil's image node: the request source. */
class ImageModifierNode(@JvmField val source: Any?)

/** Coil's image source resolved for a request. */
class ImageSourceData(@JvmField val data: Any?)

/** A painter Coil draws with. */
open class PainterSource(@JvmField val data: Any?)

class PainterState(@JvmField val painter: PainterSource?)

/** Coil's painter node: its options, its placeholder, and its current state. */
class PainterNode(@JvmField val options: Any?) {
    @JvmField var state: PainterState? = null

    fun placeholder(): PainterSource? = null

    companion object {
        @JvmStatic fun setState(node: PainterNode, state: PainterState) {
            node.state = state
        }
    }
}

/** A state built by the state factory, read by a reader lambda. */
object StateHolders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(value: Any?): StateHolder<Any?> = TypeArgs.mutableStateOf(value) as StateHolder<Any?>
}

/** Reads the value of the pair a versioned state holds. */
class StateReader(@JvmField val state: StateHolder<*>, @JvmField val kind: Int) : Thunk {
    override fun invoke(): Any? = (state.value as LinkKey).second
}

/** emoji2's EmojiCompat.InitCallback. */
open class EmojiInitCallback

/** emoji2's EmojiCompat: its callbacks under a lock, and whether its font loaded (1 loaded). */
class EmojiRegistry {
    @JvmField val lock = ReentrantReadWriteLock()
    @JvmField val callbacks: MutableCollection<EmojiInitCallback> = ArrayList()

    fun getLoadState(): Int = 1

    companion object {
        private val instance = EmojiRegistry()

        @JvmStatic fun getInstance(): EmojiRegistry = instance
    }
}

/** emoji2's EmojiTextWatcher on an EditText. */
class EmojiWatcher(@JvmField val editText: EditText) : TextWatcher {
    @JvmField var enabled = true
    @JvmField var initCallback: EmojiInitCallback? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    companion object {
        /** Processes the text again once the emoji font has loaded (state 1): here the text stays as it is. */
        @JvmStatic fun refresh(editText: EditText, loadState: Int) {
            if (loadState == 1) editText.invalidate()
        }
    }
}

/** emoji2's EmojiEditTextHelper holder. */
class EmojiHelperHolder {
    @JvmField var helper: Any? = null
}

/** emoji2's Editable.Factory that keeps DynamicLayout's watcher class. */
class WatcherEditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: WatcherEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}

/** emoji2's key listener wrapper. */
class WrappedKeyListener(private val listener: KeyListener) : KeyListener by listener

/** emoji2's input connection wrapper. */
class WrappedInputConnection(@JvmField val editorInfo: EditorInfo?, connection: InputConnection, @JvmField val editText: EditText) :
    InputConnectionWrapper(connection, false)

/** Room's monitor of its named locks, by kind. */
class TaggedObject(@JvmField val kind: Int)
