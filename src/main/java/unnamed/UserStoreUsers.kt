package unnamed

import com.calbetor.animapp.model.UserModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The signed-in user as the stores keep it (JSON under "user" in the "animefan" preferences, as
 * PreferencesStore writes it; UserStore.getUser reads it): under the other names the code asks for
 * it by, and as a flow that gives it again after each change.
 */

/** The signed-in account (the stored user), as the settings' incognito switch asks for it. */
fun UserStore.account(): UserModel? = getUser()

fun UserStore.observeUser(): Flow<UserModel?> = callbackFlow {
    val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == "user" || changed == null) trySend(getUser())
    }
    prefs.preferences.registerOnSharedPreferenceChangeListener(listener)
    trySend(getUser())
    awaitClose { prefs.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
