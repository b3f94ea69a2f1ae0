package unnamed

import com.calbetor.animapp.model.DeviceSessionModel

/**
 * The devices screen's state as its remove action reads it: the session being removed
 * ([pendingId]) and whether a removal went through and the list is loading again ([loaded]);
 * either keeps a second removal from starting. Every one is a [DeviceState].
 */
abstract class SessionState(@JvmField val pendingId: Int?, @JvmField val loaded: Boolean) : SessionsState(pendingId) {
    companion object {
        /**
         * The state's copy(loading, maxDevices, loaded, devices, error, pendingId, message) in its
         * default-arguments form: bit i of [mask] keeps [previous]'s value of the i-th.
         */
        @JvmStatic fun copy(
            previous: SessionState, loading: Boolean, maxDevices: Int, loaded: Boolean, devices: List<DeviceSessionModel>?,
            error: String?, pendingId: Int?, message: String?, mask: Int,
        ): DeviceState {
            val p = previous as DeviceState
            return DeviceState(
                if (mask and 1 != 0) p.loading else loading,
                if (mask and 2 != 0) p.maxDevices else maxDevices,
                if (mask and 4 != 0) p.loaded else loaded,
                if (mask and 8 != 0) p.devices else devices ?: emptyList(),
                if (mask and 16 != 0) p.error else error,
                if (mask and 32 != 0) p.pendingId else pendingId,
                if (mask and 64 != 0) p.message else message,
            )
        }
    }
}
