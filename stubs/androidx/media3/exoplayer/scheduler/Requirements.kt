/*
 * Stand-in for androidx.media3.exoplayer.scheduler.Requirements (media3 is an AAR, not served here):
 * the conditions a download manager waits for before it runs downloads, as flags (NETWORK 1,
 * NETWORK_UNMETERED 2, DEVICE_IDLE 4, DEVICE_CHARGING 8, DEVICE_STORAGE_NOT_LOW 16).
 */
package androidx.media3.exoplayer.scheduler

class Requirements(@JvmField val requirements: Int) {
    fun getRequirements(): Int = requirements

    fun isNetworkRequired(): Boolean = requirements and (NETWORK or NETWORK_UNMETERED) != 0

    fun isUnmeteredNetworkRequired(): Boolean = requirements and NETWORK_UNMETERED != 0

    override fun equals(other: Any?): Boolean = other is Requirements && other.requirements == requirements

    override fun hashCode(): Int = requirements

    companion object {
        const val NETWORK = 1
        const val NETWORK_UNMETERED = 2
    }
}
