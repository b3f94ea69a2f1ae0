package unnamed

/**
 * The start's state, which MainViewModel.checkRestrictMode sets: the config is being checked
 * (splash), the config is there (the app shows its back stack), or the config could not be had
 * even after the delayed retry (server error with retry).
 */
sealed class UiState : ScreenState {
    object Checking : UiState()

    object Ready : UiState()

    /** The delayed attempt failed too; [message] says why, when known. */
    data class Error(val message: String? = null) : UiState(), ScreenStateError
}
