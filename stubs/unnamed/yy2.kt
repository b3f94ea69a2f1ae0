/* Stand-in for FirebaseCrashlytics under the renamed name yy2 (not served): a() is getInstance, a its core. */
package unnamed

class yy2 private constructor() {
    @JvmField val a = bk1()

    companion object {
        private val instance = yy2()

        @JvmStatic fun a(): yy2 = instance
    }
}
