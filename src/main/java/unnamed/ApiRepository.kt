package unnamed

import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.model.response.CreateVideoDeepLinkResponse
import com.calbetor.animapp.model.response.GetVideoDeepLinkResponse
import com.calbetor.animapp.network.response.DataResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The backend's API, under [primary] (its base URL, ending in '/'), over [client], which ApiProvider
 * builds to trust and pin only the backend's certificate. Each call returns the backend's JSON
 * response wrapper.
 */
class ApiRepository(
    @JvmField val primary: String,
    @JvmField val client: HttpClient,
    private val json: Json
) {
    suspend fun fetchAppConfig(): DataResponse<AppConfigModel> =
        client.get(primary + "mobile/app/get_config").decode(AppConfigModel.serializer())

    /** Asks the backend for a share link of the video. */
    suspend fun fetchDeepLink(videoId: Int): DataResponse<CreateVideoDeepLinkResponse> =
        client.submitForm(primary + "mobile/video/create_deeplink", parameters { append("video_id", videoId.toString()) })
            .decode(CreateVideoDeepLinkResponse.serializer())

    /** Asks the backend which video a share link's slug names. */
    suspend fun fetchVideoDeepLink(slug: String): DataResponse<GetVideoDeepLinkResponse> =
        client.get(primary + "mobile/video/get_deeplink") { parameter("slug", slug) }
            .decode(GetVideoDeepLinkResponse.serializer())

    /** The body as the response wrapper; a failed status whose body is no such wrapper throws. */
    private suspend fun <T> HttpResponse.decode(data: KSerializer<T>): DataResponse<T> {
        val text = bodyAsText()
        val parsed = runCatching { json.decodeFromString(DataResponse.serializer(data), text) }
        if (!status.isSuccess()) {
            return parsed.getOrElse { throw IllegalStateException("HTTP ${status.value} from ${call.request.url}") }
        }
        return parsed.getOrThrow()
    }
}
