package unnamed

/** The WebViews kept for reuse, under [lock]. */
object WebViewRegistry {
    @JvmField val lock = Any()
    @JvmField val instances = ArrayList<Scheduler>()

    /** The kept WebView for [key] that is not destroyed, else a new one, kept (registered) when [keep]. */
    fun load(key: String, keep: Boolean): Scheduler = synchronized(lock) {
        instances.firstOrNull { it.key == key && !it.destroyed } ?: Scheduler().also {
            it.key = key
            if (keep) {
                it.registered = true
                instances.add(it)
            }
        }
    }
}
