package unnamed

/**
 * An entry of the back stack that MainViewModel keeps (pendingEvents) and the activity shows: the
 * newest entry is the screen on top.
 */
interface PlayerRouterEvent {
    /** The catalog home, where the stack starts. */
    object Home : PlayerRouterEvent

    /** The player for a video; [inPlayerMode] is the dub choice, null when not specified. */
    data class OpenPlayer(val id: Int, val inPlayerMode: Boolean?) : PlayerRouterEvent

    /**
     * The external page that restricted mode type 2 sends users to, titled [title]; [delay] lets
     * the page show before it opens.
     */
    data class PlayExternal(val url: String, val title: String, val delay: Boolean) : PlayerRouterEvent

    /** The notice to update the app, shown instead of the player in restricted mode. */
    object ShowUpdateAppNotice : PlayerRouterEvent
}
