package unnamed

import com.calbetor.animapp.model.CertModel
import com.calbetor.animapp.model.helper.JsonHelper
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the certificate model (the API host and the certificate it must present) with the shared
 * client of HttpClientHolder, from the address that the setting [URL_PROPERTY] names.
 */
class CertificateClient(private val builder: OkHttpClient.Builder) {
    /** Blocks until the model is read; throws when no address is set, the request fails or the body is no model. */
    fun getCertificate(): CertModel {
        val url = System.getProperty(URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No certificate address: the setting $URL_PROPERTY is not set.")
        val request = Request.Builder().url(url).build()
        builder.build().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Certificate request failed: HTTP ${response.code}" }
            return JsonHelper.json.decodeFromString(CertModel.serializer(), response.body!!.string())
        }
    }

    companion object {
        /** The setting (a system property) that holds the address of the certificate model. */
        const val URL_PROPERTY = "animapp.certificate.url"
    }
}
