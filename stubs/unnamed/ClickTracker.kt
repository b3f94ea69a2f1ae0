/*
 * Stand-in for a merged class under the renamed name ClickTracker (R8 gathered app and library
 * members into one class); members are added as callers come into the build. So far: parseDate,
 * the database's type converter from ISO text to kotlinx-datetime's LocalDate (see the app's
 * Converters); as an instance (ClickTracker(kind)), the empty audio renderer listener that
 * DownloadHelper hands to the renderers factory (kind 10).
 */
package unnamed

import kotlinx.datetime.LocalDate

class ClickTracker(@JvmField val kind: Int) {
    companion object {
        /** A client plugin's hook (ktor's ClientHook) that R8 kept on this class (ModuleInitFunction 0 installs on it). */
        @JvmField val HOOK = PluginHook("SendingRequest")

        @JvmStatic
        fun parseDate(value: String?): LocalDate? = Converters.toLocalDate(value)
    }
}
