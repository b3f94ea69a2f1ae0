package unnamed

import org.koin.core.context.GlobalContext

/**
 * The `by inject()` initializers of the app's receivers and push service: kind 6 (the install
 * referrer receiver) and 16 (the push service) give the app's settings (DownloadSettings).
 * [owner] is the injecting component.
 */
class LazyInitializer(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val type = when (kind) {
            6, 16 -> DownloadSettings::class
            else -> throw IllegalArgumentException("No dependency of kind $kind")
        }
        return GlobalContext.get().get<Any?>(type, null, null)
    }
}
