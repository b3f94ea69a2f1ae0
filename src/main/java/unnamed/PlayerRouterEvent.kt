package unnamed

/**
 * An entry of the back stack that MainViewModel keeps (pendingEvents) and the activity shows: the
 * newest entry is the screen on top. The view model names four of the screens by the event that
 * opens them; each name is the screen itself.
 */
interface PlayerRouterEvent : Screen {
    /** The catalog home, where the stack starts. */
    typealias Home = HomeScreen

    /** The player for a video; inPlayerMode is the dub choice, null when not specified. */
    typealias OpenPlayer = PlayerScreen

    /**
     * The external page that restricted mode type 2 sends users to; delay lets the page show
     * before it opens.
     */
    typealias PlayExternal = BrowserScreen

    /** The notice to update the app, shown instead of the player in restricted mode. */
    typealias ShowUpdateAppNotice = StartupScreen
}
