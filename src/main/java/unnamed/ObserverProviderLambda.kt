package unnamed

/** Definition bodies of the download module, by kind: 0 the DownloadObserver, the download manager (DownloadManagerImpl) Koin holds. */
class ObserverProviderLambda(marker: Byte, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? =
        lookUp(scope as k67, parameters as m36?, DownloadManagerImpl::class.java, null) as DownloadObserver
}
