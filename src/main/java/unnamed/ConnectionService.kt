package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The remedies the server-error screen offers for a connection that failed (what the older screens
 * ask of App.switchServer and App.refreshConnection after a certificate failure). The app reaches
 * its backend at the host of the certificate model, over TLS pinned to that model's certificate:
 * CertificateLoader downloads the model once and stores it ("cert_model"), and ApiProvider builds
 * the API client for it. A stale stored model (the server moved or changed its certificate) makes
 * every retry fail the same way, so switching server downloads it again.
 */
class ConnectionService(
    private val store: UserStore,
    private val certificates: CertificateLoader,
    private val api: ApiProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Drops the API client, so the next request connects again; with [forgetServer] the stored
     * certificate model goes too, so the next connection downloads the server's address and
     * certificate anew. Returns true.
     */
    fun refreshConnection(forgetServer: Boolean): Boolean {
        if (forgetServer) store.prefs.preferences.edit().remove("cert_model").apply()
        synchronized(api) { api.cachedService = null }
        return true
    }

    /**
     * Asks the certificate server, in the background, for the server to use and its certificate,
     * and stores them in place of the saved ones, so that the next retry connects there. The result
     * is whether a server was found; until it is, the saved one is left as it is.
     */
    fun switchServer(): Deferred<Boolean> = scope.async {
        val found = certificates.loadCertModel(true).isSuccess
        if (found) refreshConnection(false)
        found
    }
}
