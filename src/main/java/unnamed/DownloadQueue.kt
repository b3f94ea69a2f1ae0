package unnamed

/**
 * The download queue: the task it is running now (currentTask; null while none runs), which
 * DispatchLambda 16 clears once that task completes.
 */
open class DownloadQueue : DownloadQueue2 {
    @Volatile
    var currentTask: Any? = null

    /** Running tasks, by type (MultiCaseTask 7 counts one down). */
    @JvmField val activeCount = ActiveCounter()
}
