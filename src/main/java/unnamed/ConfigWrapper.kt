package unnamed

/**
 * The backend the API client talks to, as the certificate model names it: the host (the API's base
 * URL) and the DER bytes of the one certificate that host's TLS connections must present.
 * CertificateLoader fills it before it asks ApiProvider for a fresh service.
 */
class ConfigWrapper {
    @Volatile var host: String = ""
    @Volatile var certBytes: ByteArray = ByteArray(0)
}
