/*
 * Wraps the platform's default X509 trust manager and forwards the client check, server check and
 * issuer list to it unchanged.
 */
package unnamed

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The shared client's trust manager: the platform's trusted authorities, checked as the platform does. */
class AppTrustManager : X509TrustManager {
    /**
     * A null KeyStore makes the factory load the platform's default trust store; first() throws
     * NoSuchElementException when the factory yields no X509TrustManager, so construction fails.
     */
    private val platform: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) = platform.checkClientTrusted(chain, authType)

    /**
     * A rejected chain surfaces as the platform's CertificateException.
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) = platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
