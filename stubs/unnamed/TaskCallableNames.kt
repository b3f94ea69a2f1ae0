/*
 * Stand-ins for the library names TaskCallable's cases call (R8 merged no-argument lambdas of many
 * libraries into it): a closeable handle, ksoup's element and its cached child list (ParsedElement,
 * UserData, ChildList, ChildListRef, ElementHolder, ElementIterable), the window size of a context
 * (WindowSizeHelper, SizeResults), a latch, Room's framework open helper (HelperParams,
 * FrameworkOpenHelper), media3's default downloader factory inputs (DataSourceOptions, EmptyHeaders,
 * DataSourceProvider), Coil's memory cache (SizeCalculator, LruSizeLimit, MemoryCacheWrapper), a
 * coroutine scope's context, a declaration holder, a view holder, a list clear, action and callback
 * holders, and paging's snapshot entries (FlowOwner, FlowHolder, SnapshotSource, PagingSnapshotEntry,
 * ErrorEntry, LoadKind), and the window layout extension of SharedContextHolder (ListenerHost,
 * ListenerHostImpl, DeferredValue).
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import java.util.concurrent.CountDownLatch
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext

/** ksoup's user data of a node: its entries by key. */
class UserData {
    private val entries = LinkedHashMap<String, Any?>()

    fun findEntry(key: String): Boolean = entries.isNotEmpty() || key.isEmpty()

    fun getEntry(): MutableMap<String, Any?> = entries
}

/** ksoup's child node list: the children and how often the list changed. */
class ChildList : Iterable<Any?> {
    private val nodes = ArrayList<Any?>()
    @JvmField var modCount = 0

    fun add(node: Any?) {
        modCount++
        nodes.add(node)
    }

    override fun iterator(): Iterator<Any?> = nodes.iterator()
}

/** ksoup's element: its user data (made on first use), its children and its attributes. */
class ParsedElement {
    @JvmField var userData: UserData? = null
    @JvmField val children = ChildList()

    fun attributes(): UserData = userData ?: UserData().also { userData = it }
}

/** ksoup's cached list of child elements, held weakly. */
class ChildListRef(list: List<*>) {
    private val ref = java.lang.ref.WeakReference(list)
    @JvmField val supplier: Supplier<List<*>?> = Supplier { ref.get() }
}

/** ksoup's element whose elements are iterated. */
class ElementHolder(@JvmField val element: ParsedElement)

/** The elements under [holder]'s element, by [kind] (1: its children that are elements). */
class ElementIterable(@JvmField val holder: ElementHolder, @JvmField val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = holder.element.children.filterIsInstance<ParsedElement>().iterator()
}

/** The window size results of a size query. */
object SizeResults {
    @JvmField val UNKNOWN: Any = "unknown"
    @JvmField val EMPTY: Any = "empty"
}

/** The size of a context's window. */
object WindowSizeHelper {
    @JvmStatic fun createSize(context: Context): Any {
        val metrics = context.resources.displayMetrics
        return android.util.Size(metrics.widthPixels, metrics.heightPixels)
    }
}

/** A latch a task waits on. */
class LatchHolder(@JvmField val latch: CountDownLatch)

/** Room's framework open helper parameters. */
class HelperParams(
    @JvmField val context: Context, @JvmField val databaseName: String?, @JvmField val errorHandler: ErrorHandler?,
    @JvmField val noBackupFiles: Boolean, @JvmField val writeAheadLogging: Boolean,
)

/** Room's FrameworkSQLiteOpenHelper over the platform's open helper. */
class FrameworkOpenHelper(context: Context, name: String?, @JvmField val callback: Any?, @JvmField val errorHandler: ErrorHandler?) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** media3's DefaultDataSource options: flags and optional listeners. */
class DataSourceOptions(
    @JvmField val allowCrossProtocolRedirects: Boolean, @JvmField val userAgent: String?, @JvmField val transferListener: Any?,
    @JvmField val requestProperties: Map<*, *>?, @JvmField val mask: Int,
)

/** The headers of a request that sets none. */
object EmptyHeaders {
    @JvmField val EMPTY: Map<String, String> = emptyMap()
}

/** Coil's size calculator of cached values, by kind. */
class SizeCalculator(@JvmField val kind: Int)

/** Coil's memory cache limit: its bytes and how values are sized. */
class LruSizeLimit(@JvmField val maxSize: Long, @JvmField val calculator: SizeCalculator)

/** Coil's memory cache: the values kept by key within [limit]. */
class MemoryCacheWrapper(@JvmField val limit: LruSizeLimit, @JvmField val calculator: SizeCalculator) {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
}

object CoroutineContextHelpers {
    /** The context's job, if it has one. */
    @JvmStatic fun resolve(context: CoroutineContext): Any? = context[kotlinx.coroutines.Job]
}

/** A reflected declaration and its Java form. */
fun interface JavaDeclaration {
    fun findJavaDeclaration(): Any?
}

class DeclarationHolder(@JvmField val declaration: JavaDeclaration)

/** A view an input connection is made for. */
class ViewHolder2(@JvmField val view: View)

class CallbackHolder(@JvmField val callback: HeldCallback)

/** A cache's running and paused states. */
open class ContextHolder {
    @Volatile private var running = false
    @Volatile private var paused = false

    fun isRunning(): Boolean = running
    fun isPaused(): Boolean = paused
}

/** paging's load kinds. */
enum class LoadKind { REFRESH, PREPEND, APPEND }

/** An entry of a paging snapshot. */
open class PagingSnapshotEntry

/** A load error entry of a paging snapshot. */
class ErrorEntry(@JvmField val loadType: LoadKind, @JvmField val error: Throwable) : PagingSnapshotEntry()

/** A paging snapshot's source: its entries. */
fun interface SnapshotSource {
    fun snapshot(): List<*>
}

class FlowHolder(@JvmField val stateFlow: Any?)

class FlowSource(@JvmField val holder: Any?)

class FlowOwner(@JvmField val source: FlowSource)

/** The window layout extension's component (SharedContextHolder's observer): whether there is one. */
interface ListenerHost

/** The window layout extension's component: the listeners it tells of layout changes. */
class ListenerHostImpl : ListenerHost {
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    fun addListener(listener: Any?) {
        listeners.add(listener)
    }
}

/** lazy { initializer() }: SharedContextHolder's window size, computed on first use. */
class DeferredValue(initializer: Thunk) : Lazy<Any?> by lazy({ initializer.invoke() })
