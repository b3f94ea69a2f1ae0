/* Stand-in for androidx.fragment.app.FragmentActivity (an AAR, not served): a ComponentActivity whose fragment manager shows dialog fragments (Fragment.kt). */
package androidx.fragment.app

open class FragmentActivity : androidx.activity.ComponentActivity() {
    /** The activity's fragment manager. */
    val supportFragmentManager: FragmentManager by lazy { FragmentManager(this) }
}
