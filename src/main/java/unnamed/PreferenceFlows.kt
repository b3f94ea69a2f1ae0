package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The boolean preference [key] of [store]: the stored value first ([default] while unset), then
 * the value after each change, for as long as the flow is collected (the listener is removed when
 * collection ends). VideoPlayerViewModel reads hide_last_comment and auto_fullscreen through it;
 * CoroutineTask's observeBoolean is the same producer in the first commit's own form.
 */
fun booleanPreferenceFlow(store: PreferenceStore, key: String, default: Boolean): Flow<Boolean> = callbackFlow {
    val preferences = store.preferences
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
        // A null key is a clear(): every value is back to its default.
        if (changed == key || changed == null) trySend(prefs.getBoolean(key, default))
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    trySend(preferences.getBoolean(key, default))
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
