/*
 * Stand-in for a merged static helper class under the renamed name ph.a_2 (R8 gathered unrelated
 * library functions into one class). Only the members called so far: a(), a call made first in a few of the code's functions (the
 * session check, the server list's select and reset) with nothing to do here, and c(), what a failed Crashlytics
 * breadcrumb leads to (nothing is reported here).
 */
package ph

object a_2 {
    /** Called first in LoginActivity.prepareSession and ServerListFragment's select and reset; nothing to do here. */
    @JvmStatic
    fun a() {}

    /** Called where logging a breadcrumb failed; does nothing here. */
    @JvmStatic
    fun c() {}
}
