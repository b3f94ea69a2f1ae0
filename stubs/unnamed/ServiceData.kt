/*
 * Stand-in for a library value under the renamed name ServiceData: what a ServiceOwner computes its
 * value from; made with a file path (NamedLock), Room's cross-process lock of that database file;
 * made with a data source factory (kind 26), media3's ResolvingDataSource.Factory.
 */
package unnamed

class ServiceData(@JvmField val value: Any?) : ProcessFileLock(value as? String), DataSourceFactory, FlowResult {
    /** The resolving data source factory (kind 26) over [upstream]: the requests' headers from [resolver] are sent with each. */
    @JvmField var resolver: Any? = null

    constructor(kind: Int, upstream: Any?, resolver: Any?) : this(upstream) {
        this.resolver = resolver
    }

    override fun createDataSource(): DataSource2 {
        val upstream = value as DataSourceFactory
        val spec = DataSpec(android.net.Uri.EMPTY, 0L, 1, null, emptyMap<Any?, Any?>(), 0L, -1L, null, 0)
        val headers = (resolver as? DataSpecTransformer)?.withMergedExtras(spec)?.httpRequestHeaders
        if (headers != null) (upstream as? HttpSourceFactory)?.applyHeaders(headers)
        return upstream.createDataSource()
    }
}
