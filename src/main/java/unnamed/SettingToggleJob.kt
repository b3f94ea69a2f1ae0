package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A settings switch whose change runs in the view model's scope, by kind. Kind 1 is the test
 * actions override (ReceiverCallback opcode 28): CodeActionsManager stores it (on only for a user
 * who can add videos) and fetches the code actions again with it.
 */
class SettingToggleJob(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.codeActions.updateTestActionsOverride(enabled)
            else -> throw IllegalArgumentException("SettingToggleJob kind $kind")
        }
    }
}
