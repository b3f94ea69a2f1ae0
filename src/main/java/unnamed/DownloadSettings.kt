package unnamed

import com.calbetor.animapp.model.PayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The settings and session facade. The code names it AppSettings, UserSession and DownloadSettings;
 * one object (a DownloadSettings) serves all three names, each a subclass of the one before.
 */
open class AppSettings(@JvmField val host: UserStore) {
    /**
     * The signed-in user's subscription as the server last reported it; null while nobody with a
     * subscription is signed in.
     */
    val subscription: MutableStateFlow<PayModel?> = host.subscription

    /** Pro: the subscription's purchase is active (purchaseActive is 1), as PurchaseStateCollector reads it. */
    fun isPremium(): Boolean = subscription.value?.purchaseActive == 1

    /** The stored state, under the other names the code reads it by. */
    val store: UserStore get() = host
    val userStore: UserStore get() = host
    @JvmField val values: UserStore = host
    /** The same store as a field, as Java callers read it (settings.session.getUser()). */
    @JvmField val session: UserStore = host

    /** Whether the user is Pro, now and after each change of the subscription. */
    fun premiumFlow(): Flow<Boolean> = subscription.map { it?.purchaseActive == 1 }

    /** The signed-in user as stored, or null (the older View screens read it as settings().user). */
    val user: com.calbetor.animapp.model.UserModel? get() = host.currentUser()

    /** Somebody is signed in: a user with an id is stored. */
    fun isLoggedIn(): Boolean = (host.currentUser()?.userId ?: 0) > 0

    /** A signed-in Pro user (SubtitleSyncer's isUserEligible, as the session answers it). */
    fun isUserEligible(): Boolean = isLoggedIn() && isPremium()

    /**
     * The dark theme is chosen (the app_theme setting, as the theme state reads it: DARK, or AUTO
     * while the system is in night mode), as the older View screens colour their bars by it.
     */
    val darkMode: Boolean
        get() = when (host.prefs.preferences.getString("app_theme", "LIGHT")) {
            "DARK" -> true
            "AUTO" -> android.content.res.Resources.getSystem().configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
            else -> false
        }

    /** The dark theme is chosen, under the name LoginActivity reads it by (darkMode). */
    val isDarkTheme: Boolean get() = darkMode

    /** The same, under the name EpisodeListActivity reads it by. */
    val darkTheme: Boolean get() = darkMode

    /** The stored setting [key], or [default] when none is stored (EpisodeListActivity's "sort"). */
    fun getString(key: String, default: String): String = host.prefs.preferences.getString(key, default) ?: default

    /** Incognito mode is on (the incognito_mode setting; off when unset): watching is not recorded. */
    fun isIncognito(): Boolean = host.prefs.preferences.getBoolean("incognito_mode", false)

    /** The quality downloads use (download_video_quality), null while the user has not chosen one. */
    fun preferredQuality(): Int? =
        host.prefs.preferences.takeIf { it.contains("download_video_quality") }?.getInt("download_video_quality", 720)

    /** Whether each download asks for its quality first (ask_download_quality_per_episode; on when unset). */
    fun askQualityBeforeDownload(): Boolean = host.prefs.preferences.getBoolean("ask_download_quality_per_episode", true)

    // The members the Java code (the settings view model) calls on the session by these names.

    fun isPro(): Boolean = isPremium()

    fun getSubscriptionHolder(): kotlinx.coroutines.flow.StateFlow<PayModel?> = subscription

    fun isIncognitoMode(): Boolean = isIncognito()

    /** Turns incognito mode (incognito_mode) on or off; the callers allow it only for a signed-in Pro user. */
    fun setIncognitoMode(enabled: Boolean) = host.prefs.putBoolean("incognito_mode", enabled)

    fun isAskQualityPerEpisode(): Boolean = askQualityBeforeDownload()

    /** The number of parallel downloads: max_active_downloads, 3 when unset. */
    fun getMaxActiveDownloads(): Int = host.prefs.preferences.getInt("max_active_downloads", 3)
}

open class UserSession(host: UserStore) : AppSettings(host)

class DownloadSettings(host: UserStore) : UserSession(host)
