package unnamed

/**
 * Reads from the settings (kind 1: the ad config source): the ad config of the app config the
 * backend served, or null when that config has ads off or gives no ad ids.
 */
class SettingsLambda(private val settings: DownloadSettings, private val kind: Int) : AdConfigSource {
    override fun current(): AdConfig? {
        val config = settings.host.getAppConfig() ?: return null
        if (config.adsEnabled != true) return null
        return config.adIds?.let { AdConfig(it) }
    }
}
