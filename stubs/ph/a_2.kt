/*
 * Stand-in for a merged static helper class under the renamed name ph.a_2 (R8 gathered unrelated
 * library functions into one class). Only the members called so far: c(), what a failed Crashlytics
 * breadcrumb leads to (nothing is reported here).
 */
package ph

object a_2 {
    /** Called where logging a breadcrumb failed; does nothing here. */
    @JvmStatic
    fun c() {}
}
