package unnamed

/**
 * The backend the API client talks to, as the certificate model names it: the host (the API's base
 * URL, the session's baseUrl) and the DER bytes of the one certificate that host's TLS connections
 * must present, with the user of [store] the client's requests carry. CertificateLoader fills it
 * before it asks ApiProvider for a fresh service.
 */
class ConfigWrapper(store: UserStore) : DefaultSessionStore(store) {
    var host: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }
}
