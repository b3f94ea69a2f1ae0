package unnamed

/** A device of the account, as DeviceRemover takes it. */
typealias DeviceInfo = com.calbetor.animapp.model.DeviceSessionModel
