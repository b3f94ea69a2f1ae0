package unnamed

/** The download engine as the download service releases it when the service stops (TaskCallable case 9). */
interface DownloadIndexImpl {
    fun releaseResources()
}
