package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's shared preferences (the "animefan" file) with the reads and writes the stores use. The
 * code names this wrapper ApiService2 and PreferenceStore (UserStore.preferences, AppSettings'
 * store.preferences): one object, an ApiService2, serves both; the SharedPreferences inside is
 * read as preferences, prefs or a.
 */
open class PreferenceStore(@JvmField val preferences: SharedPreferences) : PreferenceApi {
    /** The SharedPreferences, under the names the code reads them by. */
    @JvmField val prefs: SharedPreferences = preferences
    @JvmField val a: SharedPreferences = preferences
    @JvmField val sharedPreferences: SharedPreferences = preferences

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** The value of [key] now and after each change, [default] while it is unset. */
    fun booleanFlow(key: String, default: Boolean): Flow<Boolean> = booleanPreferenceFlow(this, key, default)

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

class ApiService2(preferences: SharedPreferences) : PreferenceStore(preferences)
