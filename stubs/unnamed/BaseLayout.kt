/*
 * Stand-in for a merged static helper class under the renamed name BaseLayout (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: koin's resolveViewModel (resolve, see ViewModelResolver).
 */
package unnamed

import kotlin.reflect.KClass

object BaseLayout {
    /** A byte count for people: B, KB, MB or GB with one decimal above bytes (1536 gives "1.5 KB"). */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit])
    }

    /** resolveViewModel(vmClass, viewModelStore, key, extras, scope, parameters). */
    @JvmStatic
    fun resolve(type: KClass<*>, store: androidx.lifecycle.ViewModelStore, key: String?, extras: CreationExtras?, scope: k67, parameters: (() -> Any?)?): Any? =
        ViewModelResolver.resolve(type, store, key, extras, scope, parameters)
}
