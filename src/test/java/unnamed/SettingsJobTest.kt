package unnamed

import androidx.media3.exoplayer.scheduler.Requirements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Settings from ComposeActivity: the header and a row per setting; a switch (continue watching,
 * ReceiverCallback 27) is written to the preferences and shows the new value its flow reads back;
 * a picker (parallel downloads, 1 to 5) writes the limit the session facade gives; the Wi-Fi switch
 * (ReceiverCallback 29), before any download, sets the download manager's requirements. Account Sync
 * backs the signed-in user's lists up to the backend stand-in and restores them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : BackendJobTest() {
    @Test
    fun aSwitchAndAPickerAreWrittenAndReadBack() {
        val (_, root) = open(SettingsScreen)
        awaitMainLooper({ "the settings:\n" + root.dump() }) { root.dump().contains("Personalize your anime experience") }
        assertTrue(root.dump(), root.dump().contains("Continue watching: On"))

        assertTrue(root.click("Continue watching: On"))
        awaitMainLooper({ "the switch off:\n" + root.dump() }) { root.dump().contains("Continue watching: Off") }
        val prefs = GlobalContext.get().get<UserStore>().prefs
        assertEquals(false, prefs.preferences.getBoolean("continue_watching_enabled", true))

        assertTrue(root.click("Limit: 3"))
        awaitMainLooper({ "the limit's options:\n" + root.dump() }) { root.click("( ) 5") }
        awaitMainLooper({ "the new limit:\n" + root.dump() }) { root.dump().contains("Limit: 5") }
        assertEquals(5, GlobalContext.get().get<AppSettings>().getMaxActiveDownloads())
    }

    @Test
    fun theWifiSwitchFromAFreshStartSetsTheDownloadRequirements() {
        // The app's start set the downloads up in this app, before any download.
        assertSame(RuntimeEnvironment.getApplication(), ComposeUtils.appContext)
        val (_, root) = open(SettingsScreen)
        awaitMainLooper({ "the settings:\n" + root.dump() }) { root.click("WIFI: Off") }
        awaitMainLooper({ "the switch on:\n" + root.dump() }) { root.dump().contains("WIFI: On") }
        assertEquals(Requirements(2), ExoDownloadHelper.getManager().requirements)
    }

    @Test
    fun accountSyncBacksUpAndRestores() {
        signInMika()
        backend.catalog.subscriptions[7] = java.util.Collections.synchronizedSet(linkedSetOf(1))
        val (_, root) = open(SettingsScreen)
        awaitMainLooper({ "the settings:\n" + root.dump() }) { root.click("Sync Data") }
        awaitMainLooper({ "account sync:\n" + root.dump() }) { root.dump().contains("Account Sync") && root.dump().contains("Last Synced: Yesterday") }

        assertTrue(root.click("Backup Data Now"))
        awaitMainLooper({ "the backup:\n" + root.dump() }) { root.dump().contains("Sync Successful") }
        assertEquals(setOf(1), backend.catalog.backups[7]?.first)

        backend.catalog.subscriptions[7]?.clear()
        assertTrue(root.click("Restore Data"))
        awaitMainLooper({ "the restore:\n" + root.dump() }) { backend.catalog.subscriptions[7] == setOf(1) && root.dump().contains("Sync Successful") }
    }
}
