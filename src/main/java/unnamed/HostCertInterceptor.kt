package unnamed

import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a connection to [host] go on only when the certificate it presents is the one the client
 * trusts ([certificate], its DER bytes); connections to other hosts pass.
 */
class HostCertInterceptor(private val host: String, private val certificate: ByteArray) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host == host) {
            val presented = chain.connection()?.handshake()?.peerCertificates?.firstOrNull()?.encoded
            if (presented == null || !presented.contentEquals(certificate)) {
                throw SSLPeerUnverifiedException("Certificate of $host is not the trusted one.")
            }
        }
        return chain.proceed(request)
    }
}
