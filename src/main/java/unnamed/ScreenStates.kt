package unnamed

/** The screen states the activity's root (ComposeLambdaContent 15) tells apart: the config check running, and done. */
object ScreenStates {
    @JvmField val LOADING: ScreenState = UiState.Checking
    @JvmField val READY: ScreenState = UiState.Ready
}
