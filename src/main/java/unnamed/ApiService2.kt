package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's shared preferences (the "animefan" file) with the reads and writes the stores use. */
class ApiService2(@JvmField val preferences: SharedPreferences) {
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** The value of [key] now and after each change, [default] while it is unset. */
    fun stringFlow(key: String, default: String): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(prefs.getString(key, default) ?: default)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferences.getString(key, default) ?: default)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
