package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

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

    /**
     * Runs [listener] when [key] changes (or the preferences are cleared); the pair of these
     * preferences and their listener is what PrefsListenerRemover removes.
     */
    fun listen(listener: () -> Unit, key: String): TaggedHolder {
        val changeListener = PrefsChangeListener(key, listener)
        preferences.registerOnSharedPreferenceChangeListener(changeListener)
        return TaggedHolder(0, preferences, changeListener)
    }

    /** The value of [key] now and after each change, [default] while it is unset. */
    fun booleanFlow(key: String, default: Boolean): Flow<Boolean> = AnimeMappers.G(this, key, default)

    /** The value of [key] now and after each change, [default] while it is unset. */
    fun stringFlow(key: String, default: String): Flow<String> = AnimeMappers.J(this, key, default)
}

class ApiService2(preferences: SharedPreferences) : PreferenceStore(preferences)
