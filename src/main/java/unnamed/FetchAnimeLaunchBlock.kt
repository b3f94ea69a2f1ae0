package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The devices screen's jobs, by kind: 0 loads the list; 1 signs the device session [sessionId]
 * out (DeviceRemover over AnimeRepository.deleteDevice), then loads the list again, or shows why
 * the removal failed.
 */
class FetchAnimeLaunchBlock(
    private val viewModel: SessionViewModel, private val sessionId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) return viewModel.load()
        runCatching { DeviceRemover(viewModel.repository).removeDeviceByName(sessionId.toString()) }
            .onSuccess {
                viewModel.update { it.copy(loaded = true, message = "Device removed") }
                viewModel.load()
            }
            .onFailure { error ->
                viewModel.update { it.copy(pendingId = null, message = error.message ?: "Unable to remove device.") }
            }
    }
}
