package unnamed

import com.calbetor.animapp.model.DeviceSessionModel

/**
 * The devices screen's state: loading the list ([loading]), the account's signed-in [devices] and
 * how many it may have ([maxDevices]), why the list couldn't load ([error]), the removal that
 * runs ([pendingId], [loaded]) and the last removal's outcome ([message]).
 */
class DeviceState(
    @JvmField val loading: Boolean = true,
    @JvmField val maxDevices: Int = 1,
    loaded: Boolean = false,
    @JvmField val devices: List<DeviceSessionModel> = emptyList(),
    @JvmField val error: String? = null,
    pendingId: Int? = null,
    @JvmField val message: String? = null,
) : SessionState(pendingId, loaded) {
    fun copy(
        loading: Boolean = this.loading, maxDevices: Int = this.maxDevices, loaded: Boolean = this.loaded,
        devices: List<DeviceSessionModel> = this.devices, error: String? = this.error, pendingId: Int? = this.pendingId,
        message: String? = this.message,
    ) = DeviceState(loading, maxDevices, loaded, devices, error, pendingId, message)
}
