package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Manage devices from ComposeActivity against the backend stand-in: Mika (a free account, one
 * device) also signed in elsewhere sees both devices, no slot left (the count is clamped at 0) and
 * the upgrade banner; removing the other device signs it out on the backend and the list loads
 * again with this device alone.
 */
@RunWith(RobolectricTestRunner::class)
class ManageDevicesJobTest : BackendJobTest() {
    @Test
    fun devicesAreListedAndOneIsRemoved() {
        signInMika()
        backend.auth.signInElsewhere("mika@example.com", "Pixel 7")
        val (_, root) = open(ManageDevicesScreen)
        awaitMainLooper({ "the devices:\n" + root.dump() }) { root.dump().contains("Pixel 7") }
        val screen = root.dump()
        assertTrue(screen, screen.contains("Device Security") && screen.contains("Active Sessions"))
        assertTrue(screen, screen.contains("0 slots left"))
        assertTrue(screen, screen.contains("Upgrade for Multi-Device Access"))

        assertTrue(root.click("Remove device"))
        awaitMainLooper({ "the confirm:\n" + root.dump() }) { root.dump().contains("[Remove]\n") }
        assertTrue(root.click("Remove"))
        awaitMainLooper({ "the list again:\n" + root.dump() }) { !root.dump().contains("Pixel 7") && root.dump().contains("Android device") }
        assertEquals(1, backend.auth.sessions.count { it.userId == 7 })
    }
}
