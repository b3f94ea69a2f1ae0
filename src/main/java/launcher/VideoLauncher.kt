package launcher

import com.calbetor.animapp.App

/**
 * The app's launcher state held for the process. LoginActivity asks it for the push token last
 * saved ("fcm_token" in the app's preferences) and requests a new one when there is none.
 */
class VideoLauncher private constructor() {
    /** The saved push token, or null. */
    fun getFirebaseToken(): String? = App.preferences().getString("fcm_token")

    companion object {
        private val instance = VideoLauncher()

        @JvmStatic
        fun getInstance(): VideoLauncher = instance
    }
}
