/* Stand-in for androidx.fragment.app.FragmentActivity (an AAR, not served): a ComponentActivity; no fragments are hosted. */
package androidx.fragment.app

open class FragmentActivity : androidx.activity.ComponentActivity()
