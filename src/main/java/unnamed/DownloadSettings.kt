package unnamed

import com.calbetor.animapp.model.PayModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The settings and session facade. The code names it AppSettings, UserSession and DownloadSettings;
 * one object (a DownloadSettings) serves all three names, each a subclass of the one before.
 */
open class AppSettings(val host: UserStore) {
    /**
     * The signed-in user's subscription as the server last reported it; null while nobody with a
     * subscription is signed in.
     */
    val subscription = MutableStateFlow<PayModel?>(null)

    /** Pro: the subscription's purchase is active (purchaseActive is 1), as PurchaseStateCollector reads it. */
    fun isPremium(): Boolean = subscription.value?.purchaseActive == 1
}

open class UserSession(host: UserStore) : AppSettings(host)

class DownloadSettings(host: UserStore) : UserSession(host)
