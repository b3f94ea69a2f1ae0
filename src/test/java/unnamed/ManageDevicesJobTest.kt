package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Manage devices from ComposeActivity against the backend stand-in: the data file's Ren (a Pro
 * account, five devices) signed in here and on a tablet sees both devices, three slots left and no
 * upgrade banner; removing the other device signs it out on the backend and the list loads again
 * with this device alone, as handing DeviceRemover the listed device does. A free account (Mika)
 * signed in elsewhere too has no slot left (the count is clamped at 0) and is offered the upgrade.
 */
@RunWith(RobolectricTestRunner::class)
class ManageDevicesJobTest : BackendJobTest() {
    @Test
    fun devicesAreListedAndOneIsRemoved() {
        assertTrue(backend.signInByEmail("ren@example.com") is OtpOutcome.SignedIn)
        val (_, root) = open(ManageDevicesScreen)
        awaitMainLooper({ "the devices:\n" + root.dump() }) { root.dump().contains("Galaxy Tab S9") }
        val screen = root.dump()
        assertTrue(screen, screen.contains("Device Security") && screen.contains("Active Sessions"))
        assertTrue(screen, screen.contains("3 slots left"))
        assertFalse(screen, screen.contains("Upgrade for Multi-Device Access"))

        assertTrue(root.click("Remove device"))
        awaitMainLooper({ "the confirm:\n" + root.dump() }) { root.dump().contains("[Remove]\n") }
        assertTrue(root.click("Remove"))
        awaitMainLooper({ "the list again:\n" + root.dump() }) { !root.dump().contains("Galaxy Tab S9") && root.dump().contains("4 slots left") }
        assertEquals(1, backend.auth.sessions.count { it.userId == 12 })
    }

    @Test
    fun aFreeAccountPastItsDeviceIsOfferedTheUpgrade() {
        signInMika()
        backend.auth.signInElsewhere("mika@example.com", "Pixel 7")
        val (_, root) = open(ManageDevicesScreen)
        awaitMainLooper({ "the devices:\n" + root.dump() }) { root.dump().contains("Pixel 7") }
        val screen = root.dump()
        assertTrue(screen, screen.contains("0 slots left"))
        assertTrue(screen, screen.contains("Upgrade for Multi-Device Access"))
    }

    @Test
    fun aListedDeviceIsRemovedByItsSession() {
        assertTrue(backend.signInByEmail("ren@example.com") is OtpOutcome.SignedIn)
        val repository = GlobalContext.get().get<AnimeRepository>()
        runBlocking {
            val tablet = repository.fetchDeviceSessions().devices.first { it.deviceName == "Galaxy Tab S9" }
            DeviceRemover(repository).removeDevice(tablet)
        }
        assertEquals(1, backend.auth.sessions.count { it.userId == 12 })
    }
}
