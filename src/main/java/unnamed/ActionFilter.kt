package unnamed

/** Whether a web fetcher's rule takes an action it was told of. */
object ActionFilter {
    /**
     * The action is one of [allowed]; with [workerAsIntercept], a service worker's request also
     * counts where a page's request is allowed.
     */
    @JvmStatic
    fun isAllowed(allowed: Set<*>, action: ActionType, workerAsIntercept: Boolean): Boolean =
        action in allowed || (workerAsIntercept && action == ActionType.WORKER_INTERCEPT && ActionType.INTERCEPT in allowed)
}
