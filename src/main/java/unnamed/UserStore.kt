package unnamed

import android.content.Context
import com.calbetor.animapp.model.AppConfigModel
import com.calbetor.animapp.model.helper.JsonHelper
import kotlinx.serialization.json.Json

/**
 * The stored app state (the "animefan" preferences): the certificate model and the app config as
 * JSON, read and written by CertificateLoader and read through the settings facade. The code names
 * this container UserStore and PreferencesStore: the one object Koin gives is a PreferencesStore,
 * the first commit's subclass with the user and subscription members.
 */
open class UserStore(context: Context) {
    @JvmField val prefs = ApiService2(context.getSharedPreferences("animefan", Context.MODE_PRIVATE))

    /** The same preferences, under the name the install referrer receiver and the push service write them by. */
    @JvmField val apiService: ApiService2 = prefs

    /** The same preferences, under the name the settings facade reads them by. */
    @JvmField val preferences: ApiService2 = prefs

    /** The signed-in user's subscription as the server last reported it (PreferencesStore.saveSubscription); the settings facade's. */
    @JvmField val subscription = kotlinx.coroutines.flow.MutableStateFlow<com.calbetor.animapp.model.PayModel?>(null)

    val json: Json get() = JsonHelper.json

    /** The stored app config; null when none is stored or the stored text can't be read. */
    /** The signed-in user stored as JSON under "user"; null when none is stored. */
    /** The signed-in user, under the name the reply rules ask for it by. */
    fun currentUser(): com.calbetor.animapp.model.UserModel? = getUser()

    open fun getUser(): com.calbetor.animapp.model.UserModel? = runCatching {
        prefs.getString("user")?.let { json.decodeFromString(com.calbetor.animapp.model.UserModel.serializer(), it) }
    }.getOrNull()

    /** The stored user now and after each change of it (observeUser in UserStoreUsers.kt), as CodeActionsManager reads it. */
    fun userFlow(): kotlinx.coroutines.flow.Flow<com.calbetor.animapp.model.UserModel?> = observeUser()

    /** The signed-in user (the stored user; null while nobody is signed in), as the incognito switch checks it. */
    fun getActive(): com.calbetor.animapp.model.UserModel? = getUser()

    fun getAppConfig(): AppConfigModel? = runCatching {
        prefs.getString("config_model")?.let { json.decodeFromString(AppConfigModel.serializer(), it) }
    }.getOrNull()
}
