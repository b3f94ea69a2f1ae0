/*
 * Sends the install-referrer broadcast to this app alone and checks that the referrer string ends
 * up in UserStore's preferences.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The install referrer broadcast reaches the app's receiver, which keeps the referrer in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    @Test
    fun theInstallReferrerIsStored() {
        val koin = GlobalContext.get()
        val context = koin.get<Context>()
        // setPackage limits delivery to this app's own receiver.
        context.sendBroadcast(
            Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.packageName).putExtra("referrer", "utm_source=friend"),
        )
        // Broadcasts are delivered on the main looper, so it is run until idle before the stored
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("utm_source=friend", koin.get<UserStore>().prefs.getString("referrer"))
    }
}
