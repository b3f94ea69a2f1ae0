package unnamed

import android.content.Context
import com.calbetor.animapp.database.AppDatabase
import kotlin.reflect.KClass

/**
 * Definition bodies of the app module (ModuleInitFunction 26), by kind, each of (Koin's scope, the
 * definition's parameters): 17 UserAnimeSyncer, 18 AppService, 19 FlowScope, 20 DataRepository,
 * 21 LocalStore, 22 PlayerEngine, 23 DownloadSettings, 24 the app's PreferenceStore (the user
 * store's), 25 CertificateLoader, 26 the downloads repository (one object under all its names, see
 * SettingsHolder), 27 ResponseMapper, 28 AppDatabaseHolder, 29 DownloadQuotaChecker.
 */
class FactoryLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scopeObject: Any?, parameters: Any?): Any? {
        val scope = scopeObject as k67
        val params = parameters as m36?
        fun <T : Any> get(type: KClass<T>): T = type.java.cast(lookUp(scope, params, type.java, null))
        return when (kind) {
            17 -> UserAnimeSyncer(get(ApiProvider::class), get(UserStore::class), get(AppDatabase::class))
            18 -> AppService()
            19 -> FlowScope()
            20 -> DataRepository(get(ApiProvider::class), get(ApiRepository::class))
            21 -> LocalStore()
            22 -> PlayerEngine(get(ApiProvider::class))
            23 -> DownloadSettings(get(UserStore::class))
            24 -> get(UserStore::class).prefs
            25 -> CertificateLoader(get(UserStore::class), get(Context::class), get(ConfigWrapper::class), get(ApiProvider::class))
            26 -> SettingsHolder(get(AppDatabase::class))
            27 -> ResponseMapper(get(PreferencesStore::class))
            28 -> AppDatabaseHolder(get(AppDatabase::class))
            29 -> DownloadQuotaChecker(get(DownloadSettings::class), get(SettingsHolder::class))
            else -> throw IllegalStateException("FactoryLambda kind $kind")
        }
    }
}
