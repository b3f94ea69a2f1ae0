package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * The settings facade's members under the names the download code, the detail and home view
 * models and the settings screen call them by: the stored state (prefs), Pro (isPro,
 * proStatusFlow, observeIsPro: the server-reported subscription only, no setting makes a user
 * Pro), incognito, the download quality and whether to ask for it, and the number of parallel
 * downloads (max_active_downloads, 3 when unset). isPro, getSubscriptionHolder, isIncognitoMode,
 * isAskQualityPerEpisode and getMaxActiveDownloads are members of AppSettings, as Java calls them.
 */

val AppSettings.prefs: UserStore get() = host

fun AppSettings.proStatusFlow(): Flow<Boolean> = premiumFlow()

fun AppSettings.observeIsPro(): Flow<Boolean> = premiumFlow()

/** The quality downloads use: download_video_quality, 720 when unset. */
fun AppSettings.getDownloadVideoQuality(): Int = host.prefs.preferences.getInt("download_video_quality", 720)

fun AppSettings.setDownloadVideoQuality(quality: Int) = host.prefs.putInt("download_video_quality", quality)

fun AppSettings.maxConcurrentDownloads(): Int = getMaxActiveDownloads()
