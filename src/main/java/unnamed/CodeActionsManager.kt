package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Manages code action flags fetched from the server.
 */
class CodeActionsManager (
    private val api: ApiProvider,
    private val store: UserStore
) {

    private val TEST_ACTIONS_OVERRIDE_ENABLED = "test_actions_override_enabled"

    private val CODE_ACTIONS_KEY = "code_actions"

    // Flow of code action flags as JsonArray
    val codeActionsState: Flow<JsonArray?> = store.userFlow().map { getCodeActions() }.distinctUntilChanged()

    // Flow of test actions override enabled state
    val overrideEnabledState: Flow<Boolean> = combine(
        store.userFlow(),
        store.prefs.booleanFlow(TEST_ACTIONS_OVERRIDE_ENABLED, false).distinctUntilChanged()
    ) { user, enabled -> user?.canAddVideos == true && enabled }.distinctUntilChanged()

    // The store and flows under the names SettingsViewModel reads them by: b the store, c whether
    // the user can add videos, d the test actions override state.
    @JvmField val b: UserStore = store
    @JvmField val c: Flow<Boolean> = store.userFlow().map { it?.canAddVideos == true }.distinctUntilChanged()
    @JvmField val d: Flow<Boolean> = overrideEnabledState

    suspend fun getCodeActions(): JsonArray? {
        // Try to get from cache first
        val cached = runCatching {
            store.prefs.getString(CODE_ACTIONS_KEY)?.let {
                // A stored value that is not a JSON array throws, is logged, and leads to a server
                // fetch.
                store.json.decodeFromString(JsonElement.serializer(), it).jsonArray
            }
        }
            .also { it.exceptionOrNull()?.let { AppLogger.logFailure() } }
            .getOrNull()
        if (cached != null) {
            return cached
        }

        // Fetch from server
        return fetchCodeActions()
    }

    /**
     * Update test actions override state and refetch code actions
     */
    suspend fun updateTestActionsOverride(enabled: Boolean) {
        // Only allow enabling for users who can add videos
        val allowToEnable = enabled && store.getUser()?.canAddVideos == true

        val currentEnabled = store.prefs.sharedPreferences.getBoolean(TEST_ACTIONS_OVERRIDE_ENABLED, false)
        // A user who cannot add videos always resolves to disabled, so repeating that request
        // changes nothing.
        if (allowToEnable == currentEnabled) return // No change, no need to refetch

        // Update the override state
        store.prefs.putBoolean(TEST_ACTIONS_OVERRIDE_ENABLED, allowToEnable)

        // Clear cached code actions and refetch with new params
        store.prefs.remove(CODE_ACTIONS_KEY)
        // Fetch failures are logged, not thrown, and the cache stays cleared until a fetch
        // succeeds.
        runCatching { fetchCodeActions() }
            .exceptionOrNull()?.let { AppLogger.logFailure() }
    }

    /**
     * Fetch and cache code action flags from server
     */
    suspend fun fetchCodeActions(): JsonArray? {
        // Only apply override for users who can add videos
        val userModel = store.getUser()
        val overrideEnabled = store.prefs.sharedPreferences.getBoolean(TEST_ACTIONS_OVERRIDE_ENABLED, false)
        // Permission is checked again at fetch time, so a stored flag alone never enables test
        // actions.
        val testActionsEnabled = userModel?.canAddVideos == true && overrideEnabled

        val response = runCatching {
            api.getService().postFlag(testActionsEnabled)
        }
        val dataArray = response
            .mapCatching { response ->
                response.jsonObject["data"]?.jsonArray
            }
            .also { it.exceptionOrNull()?.let { AppLogger.logFailure() } }
            .getOrNull()
        // A missing or empty array is not cached, so the next read fetches again.
        if (dataArray != null && dataArray.isNotEmpty()) {
            store.prefs.putString(CODE_ACTIONS_KEY, dataArray.toString())
        }
        return dataArray
    }
}
