package unnamed

/** A screen of the activity's back stack: ComposeActivity's NavDisplay shows the one on top. */
interface Screen

object HomeScreen : PlayerRouterEvent

object SettingsScreen : PlayerRouterEvent

/** An outside page shown in the app, titled [title]; [delay] lets the page show before it opens. */
data class BrowserScreen(val url: String, val title: String, val delay: Boolean) : PlayerRouterEvent

object WatchHistoryScreen : PlayerRouterEvent

object ManageDevicesScreen : PlayerRouterEvent

/** The player for video [id]; [inPlayerMode] is the dub choice, null when not specified. */
data class PlayerScreen(val id: Int, val inPlayerMode: Boolean?) : PlayerRouterEvent

object EditProfileScreen : PlayerRouterEvent

data class AnimeDetailScreen(val animeId: Int) : PlayerRouterEvent

object LoginScreen : PlayerRouterEvent

/** The page where a Pro subscription is managed, at [url]. */
data class ManageSubscriptionScreen(val url: String) : PlayerRouterEvent

object AboutScreen : PlayerRouterEvent

object AnimeRequestScreen : PlayerRouterEvent

/** The startup notices: the update notice that restricted mode shows instead of the app. */
object StartupScreen : PlayerRouterEvent, StandaloneScreen

object CreditsScreen : PlayerRouterEvent

object LeaderboardScreen : PlayerRouterEvent

/** The downloads library, as the first commit's screen names it: DownloadsItem is it. */
abstract class DownloadsScreen : PlayerRouterEvent
