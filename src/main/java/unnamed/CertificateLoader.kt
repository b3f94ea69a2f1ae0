/*
 * Obtains a host-and-certificate pair and then uses it to fetch the app configuration. The pair
 * comes from the saved copy unless a refresh is forced, and otherwise by download. fetchAppConfig
 * needs loadCertModel to succeed first. It then writes the decoded bytes and trimmed host into
 * certCache and clears api.cachedService before calling getService. A fetched config is saved
 * under config_model, and if the fetch fails, an already stored config still counts as success.
 */
package unnamed

import android.content.Context
import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.model.CertModel
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CertificateLoader(
    private val store: UserStore,
    private val context: Context,
    private val certCache: ConfigWrapper,
    private val api: ApiProvider
) {

    /**
     * A saved model counts only when both host and cer are non-blank. A missing or undecodable
     * entry is treated as no cache and falls through to the download.
     */
    suspend fun loadCertModel(forceRefresh: Boolean): Result<CertModel> {
        if (!forceRefresh) {
            val certModel = runCatching {
                store.prefs.getString("cert_model")?.let {
                    store.json.decodeFromString(CertModel.serializer(), it)
                }
            }.getOrNull()
            if (certModel != null && certModel.host.isNotBlank() && certModel.cer.isNotBlank()) {
                return Result.success(certModel)
            }
        }

        // The certificate request runs on the IO dispatcher, and its exception is kept so it can
        // be returned as the failure.
        val downloadResult = runCatching {
            withContext(Dispatchers.IO) {
                unnamed.HttpClientHolder.getInstance(context).getCertificate()
            }
        }
        val downloaded = downloadResult.getOrNull()

        return if (downloaded != null && downloaded.host.isNotBlank() && downloaded.cer.isNotBlank()) {
            // Only a complete download overwrites cert_model, so a response with a blank field
            // never replaces the saved copy.
            store.prefs.putString("cert_model", store.json.encodeToString(CertModel.serializer(), downloaded))
            Result.success(downloaded)
        } else {
            // A download that succeeded but had a blank field carries no exception, so the generic
            // IllegalStateException is used instead.
            Result.failure(
                downloadResult.exceptionOrNull() ?: IllegalStateException("Failed to download SSL certificate.")
            )
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun fetchAppConfig(forceRefresh: Boolean): Result<Unit> {
        val certModel = loadCertModel(forceRefresh).getOrElse { return Result.failure(it) }
        // A decoding error and an empty result end in the same failure, before certCache or the
        // service cache is touched.
        val certByteArray = runCatching { Base64.decode(certModel.cer) }
            .getOrNull()
            .takeIf { it?.isNotEmpty() == true }
            ?: return Result.failure(IllegalStateException("Invalid SSL certificate data."))
        certCache.host = certModel.host.trim()
        // A copy is stored, so certCache does not share the array returned by the decoder.
        certCache.certBytes = certByteArray.copyOf()
        // Drop the cached service so it is rebuilt with the new certificate
        synchronized(api) {
            api.cachedService = null
        }
        // A failed fetch is logged here but not returned yet; a stored config may still make the
        // call succeed.
        val result = runCatching { api.getService().fetchAppConfig() }
        result.exceptionOrNull()?.let { AppLogger.logConfigFailure() }
        val app = result.getOrNull()?.data

        if (app != null) {
            store.prefs.putString("config_model", store.json.encodeToString(AppConfigModel.serializer(), app))
            return Result.success(Unit)
        } else if (store.getAppConfig() != null) {
            return Result.success(Unit)
        } else {
            return Result.failure(result.exceptionOrNull() ?: IllegalStateException("App Config Model not found!"))
        }

    }
}
