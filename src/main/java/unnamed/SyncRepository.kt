package unnamed

/**
 * Brings the signed-in user's data up to date after the start (MainViewModel launches [sync] once
 * the config is there). Without a signed-in user (no stored "user") there is nothing to bring.
 */
class SyncRepository(private val api: ApiProvider, private val store: UserStore, private val database: com.calbetor.animapp.database.AppDatabase) {
    suspend fun sync() {
        if (store.prefs.getString("user") == null) return
        // The profile and lists of a signed-in user come with sign-in, which is not in the build yet.
    }
}
