/* Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served) under the renamed name b5.g_2: d() is getInstance(), the default app. */
package b5

class g_2 private constructor() {
    companion object {
        private val instance = g_2()

        @JvmStatic
        fun d(): g_2 = instance
    }
}
