package unnamed

import org.koin.core.context.GlobalContext

/**
 * The `by inject()` initializers of the app's receivers and push service: kind 6 (the install
 * referrer receiver) and 16 (the push service) give the app's settings (DownloadSettings); the push
 * service's others give the app's scope (13), the anime repository (14, whose fetch keeps a new
 * anime's page at hand), the stored preferences (15), the API client (17) and the Json (18).
 * [owner] is the injecting component.
 */
class LazyInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val type = when (kind) {
            6, 16 -> DownloadSettings::class
            13 -> FlowScope::class
            14 -> AnimeRepository::class
            15 -> PreferencesStore::class
            17 -> ApiProvider::class
            18 -> JsonCodec::class
            else -> throw IllegalArgumentException("No dependency of kind $kind")
        }
        return GlobalContext.get().get<Any?>(type, null, null)
    }
}
