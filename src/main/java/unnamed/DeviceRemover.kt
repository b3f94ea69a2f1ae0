/*
 * Deletes a device in the repository, either by a DeviceInfo's session id as a string or by a
 * name.
 */
package unnamed

class DeviceRemover(private val deviceRepo: AnimeRepository) {
    suspend fun removeDevice(task: DeviceInfo?) {
        // A null task calls failOnNull and returns without deleting.
        task ?: run {
            ThrowHelper.failOnNull()
            return
        }
        deviceRepo.deleteDevice(task.sessionId.toString())
    }

    suspend fun removeDeviceByName(deviceName: String) {
        deviceRepo.deleteDevice(deviceName)
    }
}
