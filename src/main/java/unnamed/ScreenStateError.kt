package unnamed

/** A screen state that failed (the config could not be had): the root shows the server error with its retry. */
interface ScreenStateError : ScreenState
