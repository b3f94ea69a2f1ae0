package unnamed

import com.calbetor.animapp.model.helper.JsonHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Hands out the API service for the backend that [session] names. The service is built once and
 * kept in [cachedService]; CertificateLoader drops it when the host or certificate changes, so the
 * next call builds it again.
 */
class ApiProvider(private val session: ConfigWrapper) {
    @Volatile var cachedService: ApiRepository? = null

    fun getService(): ApiRepository = synchronized(this) {
        cachedService ?: create().also { cachedService = it }
    }

    fun service(): ApiRepository = getService()

    /**
     * A client that trusts only the session's certificate, pins that certificate's public key for
     * the session's host, and fails before any request while the session is not filled in.
     */
    private fun create(): ApiRepository {
        val host = session.host.trim()
        val certBytes = session.certBytes
        check(host.isNotEmpty() && certBytes.isNotEmpty()) { "ApiSessionProvider is not initialized." }
        val baseUrl = (if ("://" in host) host else "https://$host").trimEnd('/') + "/"
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(certBytes)) as X509Certificate
        // An empty key store with the one certificate as its only trust anchor.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("ca", certificate)
        }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }
            .trustManagers.first() as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), SecureRandom()) }
        val pinner = CertificatePinner.Builder()
            .add(baseUrl.toHttpUrl().host, CertificatePinner.pin(certificate))
            .build()
        val okHttp = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .certificatePinner(pinner)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .callTimeout(1, TimeUnit.MINUTES)
            .build()
        val client = HttpClient(OkHttp) { engine { preconfigured = okHttp } }
        return ApiRepository(baseUrl, client, JsonHelper.json)
    }
}
