package com.calbetor.animapp

import android.app.Application
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The application class that the manifest names; the host creates it before any screen. It starts
 * Koin with the app's modules and starts the downloads.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // One Koin per process: a host that makes a new App in the same process (a test runner does,
        // once per test) replaces the one an earlier App started.
        GlobalContext.stopKoin()
        startKoin { modules(appModules(this@App)) }
        // The downloads are set up at the start (the settings' Wi-Fi switch needs their manager), and the stored ones resume.
        GlobalContext.get().get<unnamed.DownloadObserver>().start()
    }

    companion object {
        private lateinit var instance: App

        /** The running application (the last one made, for a host that makes several). */
        @JvmStatic
        fun getInstance(): App = instance

        /** The settings and session facade (one object under AppSettings, UserSession, DownloadSettings), from the started Koin. */
        @JvmStatic
        fun settings(): unnamed.AppSettings = GlobalContext.get().get()

        /** The app's shared preferences (the stores' "animefan" file), as LoginActivity reads its saved sign-in email. */
        @JvmStatic
        fun preferences(): unnamed.PreferenceStore = GlobalContext.get().get<unnamed.UserStore>().prefs

        /** The app's one database, as Koin made it. */
        @JvmStatic
        fun db(): com.calbetor.animapp.database.AppDatabase = GlobalContext.get().get()

        /** The settings facade under the name the older screens read their settings by (darkTheme, getString). */
        @JvmStatic
        fun prefs(): unnamed.AppSettings = settings()

        /** The app config the start fetched and stored. */
        @JvmStatic
        fun config(): com.calbetor.animapp.model.AppConfigModel = j6.AppComponent.remoteConfig()

        /**
         * After a certificate failure: fetches the certificate model again ([force]) so the next
         * client is built for the server it names; whether that worked.
         */
        @JvmStatic
        suspend fun switchServer(force: Boolean): Boolean =
            GlobalContext.get().get<unnamed.CertificateLoader>().loadCertModel(force).isSuccess

        /** The app's components, as the older screens reach the settings (appComponent.appSettings()). */
        val appComponent: Companion get() = this

        fun appSettings(): unnamed.AppSettings = settings()
    }
}
