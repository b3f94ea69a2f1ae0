package unnamed

import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText

/**
 * Brings the signed-in user's data up to date after the start (MainViewModel launches [sync] once
 * the config is there). Without a signed-in user (no stored "user") there is nothing to bring.
 * The account sync's two directions: [backup] keeps the account's subscriptions and watch list in
 * the cloud, [restore] puts them back (paths chosen here); each gives the server's message, or
 * throws with it when refused.
 */
class SyncRepository(private val api: ApiProvider, private val store: UserStore, private val database: com.calbetor.animapp.database.AppDatabase) {
    suspend fun sync() {
        if (store.prefs.getString("user") == null) return
        // The profile and lists of a signed-in user come with sign-in, which is not in the build yet.
    }

    suspend fun backup(): String? = call("mobile/user/backup_data")

    suspend fun restore(): String? = call("mobile/user/restore_data")

    private suspend fun call(path: String): String? {
        val service = api.getService()
        val text = service.client.submitForm(service.primary + path, io.ktor.http.parameters { }).bodyAsText()
        val res = com.calbetor.animapp.model.helper.JsonHelper.json.decodeFromString(com.calbetor.animapp.network.response.BaseResponse.serializer(), text)
        if (res.success != true) throw com.calbetor.animapp.common.exception.ResponseException(res.msg ?: "Sync Failed")
        return res.msg
    }
}
