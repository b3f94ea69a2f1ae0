package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's preference flows as the settings view model reads them: the value of a key of the
 * "animefan" preferences when collected and again after each write of it (or a clear), the default
 * while it is unset. G is a boolean, I an int and J a string.
 */
object AnimeMappers {
    /** coerceIn. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun G(store: PreferenceStore, key: String, default: Boolean): Flow<Boolean> = booleanPreferenceFlow(store, key, default)

    @JvmStatic
    fun I(store: PreferenceStore, key: String, default: Int): Flow<Int> = callbackFlow {
        val preferences = store.preferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key || changed == null) trySend(prefs.getInt(key, default))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(preferences.getInt(key, default))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    @JvmStatic
    fun J(store: PreferenceStore, key: String, default: String): Flow<String> = store.stringFlow(key, default)
}
