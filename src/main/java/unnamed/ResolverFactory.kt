package unnamed

import okhttp3.Dns

/** Builds, by [kind], a lazily made value of HttpClientHolder: 29 is the DNS resolver, the system's. */
class ResolverFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> Dns.SYSTEM
        else -> throw IllegalArgumentException("ResolverFactory has no kind $kind")
    }
}
