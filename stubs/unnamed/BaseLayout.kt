/*
 * Stand-in for a merged static helper class under the renamed name BaseLayout (R8 gathered
 * unrelated library functions into one class); members are added as callers come into the build.
 * So far: koin's resolveViewModel (resolve, see ViewModelResolver), and the offset axes
 * HORIZONTAL and VERTICAL. It is also the base of an empty subclass (EmptyItem), so it is an open class.
 */
package unnamed

import kotlin.reflect.KClass

open class BaseLayout { companion object {
    /** The axes an offset is set by (Printer.set). */
    @JvmField val HORIZONTAL: Any = "horizontal"
    @JvmField val VERTICAL: Any = "vertical"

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
} }
