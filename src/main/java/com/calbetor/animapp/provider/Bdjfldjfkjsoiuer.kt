/*
 * Fetches the app configuration, recovering once from certificate errors and retrying other
 * failures, and caches the result in a shared companion field. It also exposes strings returned by
 * native functions. Every exception becomes an error DataResponse. On success the data is stored
 * and the app is marked online on the IO dispatcher; otherwise the method waits and calls itself
 * again.
 */
package com.calbetor.animapp.provider

import com.calbetor.animapp.App
import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.response.BaseResponse
import com.calbetor.animapp.response.DataResponse
import com.calbetor.animapp.response.isSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.ApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.security.cert.CertPathValidatorException

class Bdjfldjfkjsoiuer {
    companion object {

        /**
         * Holds the last successfully fetched configuration. It is kept when later fetches fail,
         * so it may hold an older value or null.
         */
        var config: AppConfigModel? = null

        /**
         * retry counts attempts already made. Starting at 0 allows up to eight requests before the
         * cached config is returned.
         */
        suspend fun fetchConfigWithRetry(retry: Int): AppConfigModel? {
            var response: BaseResponse? = null
            try {
                response = ApiProvider.api().appConfig()
            } catch (e: Exception) {
                ph.a_2.e()
                if (e is CertPathValidatorException || e.message?.contains("java.security.cert.CertPathValidatorException") == true) {
                    // certificate failure: let the app recover the connection, then try once more
                    if (!App.refreshConnection(true)) {
                        response = DataResponse<AppConfigModel>().apply { setError(503, "Error connecting to server!", e) }
                    } else {
                        ApiProvider.clearAll(false)
                        try {
                            response = ApiProvider.api().appConfig()
                        } catch (t: Throwable) {
                            response = DataResponse<AppConfigModel>().apply { setError(503, "Some thing went wrong please try again later!", e) }
                        }
                    }
                } else if (e.message?.contains(" was cancelled", ignoreCase = true) == true || e.message?.contains("Coroutine was cancelled", ignoreCase = true) == true || e.message?.contains("was cancelled; job", ignoreCase = true) == true) {
                    // cancelled request
                    response = DataResponse<AppConfigModel>().apply { setError(499, "", e) }
                } else {
                    // Only errors that are neither certificate failures nor cancellations are
                    // reported to Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    response = DataResponse<AppConfigModel>().apply { setError(503, "Some thing went wrong please try again later!", e) }
                }
            }

            // Every catch branch produces a DataResponse, so this cast relies on appConfig() also
            // returning one.
            val r  = response as DataResponse<AppConfigModel>
            if (r.isSuccess && r.data != null) {
                // The shared cache is updated only when the response succeeded and carries data.
                config = r.data as AppConfigModel
                withContext(Dispatchers.IO) { App.setOnline(true) }
            } else if (retry < 7) {
                // This is a fixed two-second pause between attempts. With at most seven retries,
                // it adds up to 14 seconds of waiting.
                delay(2000)
                return fetchConfigWithRetry(retry + 1)
            }
            // This is returned both on success and when retries run out, so the caller may receive
            // an earlier config or null.
            return config
        }

        // keys supplied by the native library
        private external fun hyrfdesdfxKdey(): String
        /**
         * Each read of this and the following key properties calls its native function again, and
         * nothing is cached.
         */
        @JvmStatic
        val HyrfdesKey: String
            get() = hyrfdesdfxKdey()

        private external fun jdsafljsdf(): String
        @JvmStatic
        val JdsafljsKey: String
            get() = jdsafljsdf()

        private external fun jdsklfjsdlf(): String
        @JvmStatic
        val JdsklfjsKey: String
            get() = jdsklfjsdlf()

        private external fun vidyuyuAccess(): String
        @JvmStatic
        val VidyuyuKey: String
            get() = vidyuyuAccess()

        private external fun jaljfdlksjaf(): String
        @JvmStatic
        val JaljfdlksKey: String
            get() = jaljfdlksjaf()

        private external fun tFmdbjfkd(): String
        @JvmStatic
        val TFmdbjKey: String
            get() = tFmdbjfkd()

        /**
         * Uses the same native function as HyrfdesKey, but it is evaluated once on first access
         * and reused afterwards.
         */
        private val apiKey = lazy { hyrfdesdfxKdey() }
        @JvmStatic
        val ApiKey: String
            get() = apiKey.value

    }
}
