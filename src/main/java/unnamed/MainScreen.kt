package unnamed

/** The home screen under the name the screen reports give it (HomeScreen). */
class MainScreen private constructor() {
    companion object {
        @JvmField val INSTANCE: Screen = HomeScreen
    }
}
