/*
 * Stand-ins for the media3 Cronet helper's names that CronetHttpFactory uses: SharedHttpState (the
 * type of its shared instance), CronetSourceFactory (CronetDataSource.Factory), ComparatorKind
 * (R8's merged comparators; kind 17 orders Cronet providers) and EmptyMapping (kotlin's EmptyMap).
 */
package unnamed

import java.util.concurrent.Executor
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

/** The type of CronetHttpFactory's shared instance: the download context's database (a DownloadStore). */
interface SharedHttpState : DownloadStore

/** CronetDataSource.Factory: no Cronet engine is ever built here (no provider), so it hands on to OkHttp. */
class CronetSourceFactory(@JvmField val engine: CronetEngine, @JvmField val executor: Executor) : HttpSourceFactory() {
    private val fallback = OkHttpSourceFactory(okhttp3.OkHttpClient())

    override fun createDataSource(): DataSource2 = fallback.also { it.applyHeaders(headers) }.createDataSource()
}

/** Merged comparators by kind; 17 puts the Play Services Cronet provider first, then newer versions. */
class ComparatorKind(@JvmField val kind: Int) : Comparator<Any?> {
    companion object {
        /** Kind 0: layout nodes by their order. */
        @JvmField val BY_ORDER = ComparatorKind(0)
    }

    override fun compare(a: Any?, b: Any?): Int {
        if (kind == 0) return (a as LayoutNode).order.compareTo((b as LayoutNode).order)
        val first = a as CronetProvider
        val second = b as CronetProvider
        val play = "Google-Play-Services-Cronet-Provider"
        if ((first.getName() == play) != (second.getName() == play)) return if (first.getName() == play) -1 else 1
        return second.getVersion().compareTo(first.getVersion())
    }
}

/** kotlin.collections.EmptyMap. */
object EmptyMapping {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}
