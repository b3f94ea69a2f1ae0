package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's actions that run in the view model's scope, by kind. Kind 7 deletes every
 * download (CallbackDispatcher case 26): the download engine removes them all and empties the
 * video_download table, so the library's summary and the stored bytes drop to zero.
 */
class SettingsSuspendLambda(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> viewModel.downloadObserver.requestSync()
            else -> throw IllegalArgumentException("SettingsSuspendLambda kind $kind")
        }
    }
}
