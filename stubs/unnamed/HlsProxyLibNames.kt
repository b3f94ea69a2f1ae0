/*
 * Stand-ins for the library pieces HlsProxyHelper (the local media proxy's helpers) and
 * SizedLruCache use under renamed names: kotlin.text's MatchResult (wz4), kotlin.sequences'
 * FilteringSequence (ny2) and the identity its flatten passes (uc7), kotlin.collections' toMap of
 * pairs (nz4), media3's CacheDataSource.Factory, DataSource.Factory and CacheDataSource (jp0, gs1,
 * kp0: no cache here, each read goes to the upstream source) and the count of pending deferrals
 * that the deferred error thrower reads (ErrorDeferral).
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient

/** MatchResult; a is groupValues. */
class wz4(private val match: MatchResult) : MatchResult by match {
    fun a(): List<String> = match.groupValues
}

/** FilteringSequence(sequence, sendWhen, predicate): the elements for which [predicate] gives [sendWhen]. */
class ny2(private val sequence: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: tb3) : nc7 {
    override fun iterator(): Iterator<Any?> = sequence.filter { predicate.invoke(it) == sendWhen }.iterator()
}

/** The identity function sequences' flatten hands on (b). */
class uc7 : tb3 {
    override fun invoke(p1: Any?): Any? = p1

    companion object {
        @JvmField val b = uc7()
    }
}

/** toMap(pairs): each y26 pair's first as the key of its second. */
object nz4 {
    @JvmStatic fun s0(pairs: Iterable<*>): Map<Any?, Any?> = pairs.associate { (it as y26).first to it.second }
}

/** DataSource.Factory. */
interface gs1 : DataSourceFactory

/** CacheDataSource.Factory: its upstream factory (e) and flags (f); b makes a source over an upstream one. */
class jp0(@JvmField val e: gs1?, @JvmField val f: Int) {
    fun b(upstream: DataSource2?, @Suppress("UNUSED_PARAMETER") flags: Int): kp0 = kp0(upstream)

    companion object {
        private val client by lazy { OkHttpClient() }

        /** The app's factory: reads over HTTP (OkHttp). */
        @JvmStatic fun forContext(@Suppress("UNUSED_PARAMETER") context: Context): jp0 =
            jp0(object : gs1 { override fun createDataSource(): DataSource2 = OkHttpSourceFactory(client).createDataSource() }, 0)
    }
}

/** CacheDataSource: reads through [upstream]. */
class kp0(private val upstream: DataSource2?) : DataSource2 {
    private fun source() = upstream ?: throw java.io.IOException("No upstream data source")
    override fun open(url: String) = source().open(url)
    override fun close() { upstream?.close() }
    override fun a(spec: ls1): Long = source().a(spec)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = source().read(buffer, offset, length)
}

/** How many error deferrals are pending; while any is, the deferred thrower sets no deadline. */
object ErrorDeferral {
    @JvmField val pendingCount = AtomicInteger()
}
