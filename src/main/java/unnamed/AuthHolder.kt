package unnamed

/** The sign-in prompt's holder: its state says whether a sign-in is running (uiState.isLoading). */
class AuthHolder {
    @JvmField val uiState = AuthUiState()
}

/** Whether a sign-in is running. */
class AuthUiState {
    @JvmField val isLoading: MutableState<Any?> = yo7<Any?>(false)
}
