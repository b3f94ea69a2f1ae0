package unnamed

/**
 * Says whether the ad networks have finished starting. MainViewModel waits up to two seconds for it
 * before it shows the app to a user without Pro.
 */
interface ReadinessChecker {
    fun isReady(): Boolean
}
