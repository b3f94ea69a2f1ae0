/*
 * Stand-in for the merged helper class HashUtil (renamed functions from several libraries): only
 * the members called so far.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.security.MessageDigest

object HashUtil {
    /** Icons.Filled.Close (merged into this class). */
    @JvmStatic fun A(): IconVector = IconVector.named("Filled.Close")

    /** Icons.Filled.Search (merged into this class). */
    @JvmStatic fun C(): IconVector = IconVector.named("Filled.Search")

    /** MutableSharedFlow() with room for a few events, so emitting with no collector never waits. */
    @JvmStatic
    fun sharedFlow(): kotlinx.coroutines.flow.MutableSharedFlow<Any?> = kotlinx.coroutines.flow.MutableSharedFlow(0, 16)

    /** lifecycle's viewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
        viewModel.viewModelScope

    /**
     * The digest PreferencesStore derives its AES key and IV from: the SHA-256 of the text, as
     * lowercase hex, cut to 16 characters, so that its ISO-8859-1 bytes fit both an AES-128 key and
     * a CBC IV.
     */
    /** A 64-bit mix of [seed] (the SplitMix64 finalizer): the same seed always gives the same hash. */
    @JvmStatic
    fun hash(seed: Long): Long {
        var z = seed
        z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
        z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
        return z xor (z ushr 31)
    }

    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
            .take(16)
}
