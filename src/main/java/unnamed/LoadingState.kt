package unnamed

/** The state of a request that is running (a save, an upload, a login); screens show progress while a state holds it. */
object LoadingState {
    override fun toString() = "LoadingState"
}
