package unnamed

/**
 * The backend a session talks to: its base URL and the DER bytes of the one certificate its TLS
 * connections must present (empty until the start's certificate step fills them).
 */
open class SessionData : SessionProvider, SessionStore {
    @JvmField @Volatile var baseUrl: String = ""
    @JvmField @Volatile var certBytes: ByteArray = ByteArray(0)
}
