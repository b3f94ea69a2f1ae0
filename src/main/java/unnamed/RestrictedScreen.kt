package unnamed

/** The update notice under the name the screen reports give it (StartupScreen). */
class RestrictedScreen private constructor() {
    companion object {
        @JvmField val INSTANCE: Screen = StartupScreen
    }
}
