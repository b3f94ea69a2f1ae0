package j6

import com.calbetor.animapp.model.AppConfigModel
import org.koin.core.context.GlobalContext
import unnamed.UserStore

/**
 * The app's components as the older screens reach them statically (from the started Koin).
 * Members are added as callers come into the build.
 */
object AppComponent {
    /** The remote config the start last fetched and stored; the defaults while none is stored. */
    @JvmStatic
    fun remoteConfig(): AppConfigModel = GlobalContext.get().get<UserStore>().getAppConfig() ?: AppConfigModel()

    /** The app's one database, as Koin made it. */
    @JvmStatic
    fun database(): com.calbetor.animapp.database.AppDatabase = GlobalContext.get().get()
}
