package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's preference flows as the settings view model reads them: the value of a key of the
 * "animefan" preferences when collected and again after each write of it (or a clear), the default
 * while it is unset. G is a boolean, I an int and J a string: CoroutineTask's observeBoolean,
 * observeInt and observeString produce them.
 */
object AnimeMappers {
    /** coerceIn. */
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun G(store: PreferenceStore, key: String, default: Boolean): Flow<Boolean> = callbackFlow { observeBoolean(store, key, default) }

    @JvmStatic
    fun I(store: PreferenceStore, key: String, default: Int): Flow<Int> = callbackFlow { observeInt(store, key, default) }

    @JvmStatic
    fun J(store: PreferenceStore, key: String, default: String): Flow<String> = callbackFlow { observeString(store, key, default) }
}
