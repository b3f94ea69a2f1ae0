package unnamed

/** Builds, by [kind], a lazily made value of HttpClientHolder: 1 is the client of the shared builder. */
class ClientSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> HttpClientHolder.client.build()
        else -> throw IllegalArgumentException("ClientSupplier has no kind $kind")
    }
}
