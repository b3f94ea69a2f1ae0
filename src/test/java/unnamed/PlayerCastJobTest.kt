/*
 * Opens the player route over the home screen and waits, by polling the composition's dump, until
 * the Cast button shows. It resets the media router to its default route, then taps Cast and
 * checks the router's selected route and the text on screen. The second test first sets the
 * backend's onlyProCast config, so the tap is expected to leave the route alone and lead to the
 * plans.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.calbetor.animapp.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The player's cast button (DispatchLambda2 26): set up with the cast routes, a tap selects the cast
 * route, the next the device again; where only Pro users cast, a guest's tap offers the plans.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCastJobTest : BackendJobTest() {
    @Test
    fun theCastButtonSelectsTheCastRoute() {
        val (activity, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        awaitMainLooper({ "no cast button:\n" + root.dump() }) { root.dump().contains("[Cast]") }
        val router = Router.getInstance(activity)
        // Starting from the default route fixes the toggle's direction, so the first tap must
        // select the cast route and the second must return to the device.
        router.selectRoute(router.defaultRoute)
        root.click("Cast")
        assertEquals(router.castRoute, router.selectedRoute)
        root.click("Cast")
        assertTrue(router.selectedRoute.isDefaultRoute())
        // The toggle ran through the router without showing the fallback message.
        assertFalse(root.dump().contains("Cast setup is unavailable on this device."))
    }

    @Test
    fun whereOnlyProUsersCastAGuestIsOfferedThePlans() {
        backend.setConfig("onlyProCast", true)
        val (activity, root) = openOverHome(PlayerRouterEvent.OpenPlayer(101, false))
        // The button can show before the app holds the backend's config, so the wait also checks
        // App.config(); otherwise the tap could run under the old rule and select the route.
        awaitMainLooper({ "no cast button:\n" + root.dump() }) { root.dump().contains("[Cast]") && App.config().onlyProCast }
        val router = Router.getInstance(activity)
        router.selectRoute(router.defaultRoute)
        root.click("Cast")
        awaitMainLooper({ "no question:\n" + root.dump() }) { root.dump().contains("Casting is available for Pro users. Do you want to view upgrade plans?") }
        // The question is up and the route is still the device's, so the guest's tap selected
        // nothing.
        assertTrue(router.selectedRoute.isDefaultRoute())
        root.click("Upgrade")
        awaitMainLooper({ "no plans:\n" + root.dump() }) { root.dump().contains("Yearly") }
    }
}
