package unnamed

/** The state of a request that is running (a save, an upload, a login, a page load: LoadState.Loading); screens show progress while a state holds it. */
object LoadingState : ErrorStateHolder(false) {
    override fun toString() = "LoadingState"
}
