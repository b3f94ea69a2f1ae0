package unnamed

import androidx.activity.compose.setContent
import com.calbetor.animapp.model.payment.ProUpgradeProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The Pro upgrade in ComposeActivity (ProUpgradeHost over the first commit's plans sheet, with
 * ScreenPresenter from Koin) against the backend stand-in: the served plans are listed with the
 * Pro features; choosing one and Continue asks for a checkout, which the backend refuses, and the
 * refusal shows. No one becomes Pro.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPlansTest : BackendJobTest(pointApp = false) {
    @Test
    fun theServedPlansAreListedAndCheckoutIsRefused() {
        val activity = launch()
        fun screen() = CompositionView.of(activity)?.root?.dump().orEmpty()
        awaitMainLooper({ "no home:\n${screen()}" }) { screen().contains("Home") }
        val upgrade = ProUpgradeState(GlobalContext.get().get<ProUpgradeProvider>()).also { it.open() }
        activity.setContent { ProUpgradeHost(upgrade) }

        awaitMainLooper({ "no plans:\n${screen()}" }) { screen().contains("Yearly") }
        val plans = screen()
        assertTrue(plans, plans.contains("Go Pro") && plans.contains("Offline Downloading") && plans.contains("Cancel any time."))
        assertTrue(plans, plans.contains("[( ) Monthly Billed every month $2.99]") && plans.contains("[(*) Yearly Billed every year Best value $24.99]"))

        val root = CompositionView.of(activity)!!.root
        assertTrue(root.click("Monthly"))
        awaitMainLooper({ "Monthly not selected:\n${screen()}" }) { screen().contains("[(*) Monthly") }
        assertTrue(root.click("Continue"))
        awaitMainLooper({ "no refusal:\n${screen()}" }) { screen().contains("Checkout isn't available on this server.") }
    }
}
