/* Stand-in for androidx.appcompat.app.AppCompatActivity (an AAR, not served): a FragmentActivity; no action bar delegate or theme overlay. */
package androidx.appcompat.app

open class AppCompatActivity : androidx.fragment.app.FragmentActivity()
