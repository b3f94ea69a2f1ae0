/*
 * A one-argument callback bound to an OtpViewModel, with tag choosing the handler. Tag 0 takes an
 * entered code: if a reference number and current OTP input exist, it stores the code, marks the
 * UI as verifying and launches the verification coroutine. Any other tag takes an error message:
 * it clears the OTP input, puts the UI in an error state and launches a follow-up coroutine. Both
 * handlers update uiState with a compare-and-set loop.
 */
package unnamed;

public final class VerificationLambda implements Callback2 {
    public final int tag;
    public final OtpViewModel viewModel;

    public VerificationLambda(OtpViewModel viewModel, int index) {
        this.tag = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0: {
                Integer otpCode = (Integer) input;
                // A null code throws NullPointerException before any state changes.
                otpCode.getClass();
                OtpViewModel local = this.viewModel;
                StateCell otpStateFlow = local.otpState;
                String otpReferenceNumber = local.referenceNumber;
                // Without a reference number or a current OTP input, nothing happens and the UI
                // state is left unchanged.
                if (otpReferenceNumber != null) {
                    OtpInput otpState = (OtpInput) otpStateFlow.getValue();
                    if (otpState != null) {
                        OtpInput updatedOtpState = OtpInput.withCode(otpState, otpCode);
                        otpStateFlow.updateState(null, updatedOtpState);
                        StateCell uiStateFlow = local.uiState;
                        // Retries when another writer changes uiState between the read and
                        // compareAndSet, so a concurrent update is never overwritten; copy keeps
                        // the other fields of the current state.
                        while (true) {
                            Object uiState = uiStateFlow.getValue();
                            OtpUiState currentUiState = (OtpUiState) uiState;
                            OtpUiState updatedUiState = OtpUiState.copy(currentUiState, null, VerifyingState.INSTANCE, false, null, null, 59);
                            if (uiStateFlow.compareAndSet(uiState, updatedUiState)) {
                                break;
                            }
                        }
                        // verificationId is passed to the coroutine as it is, even when it is
                        // null.
                        String str = local.verificationId;
                        CoroutineLauncher.launch(HashUtil.scopeOf(local), null, null,
                                new CoroutineTask(local, otpReferenceNumber, str, otpCode, null, 22), 3);
                    }
                }
                break;
            }
            default: {
                String errorMessage = (String) input;
                OtpViewModel local2 = this.viewModel;
                // The entered OTP input is dropped before the error appears, so a retry starts
                // from empty input.
                local2.otpState.setValue(null);
                String error = errorMessage;
                StateCell uiStateFlow2 = local2.uiState;
                while (true) {
                    Object uiState2 = uiStateFlow2.getValue();
                    OtpUiState currentUiState2 = (OtpUiState) uiState2;
                    // A null message shows "Verification failed"; any other message is shown as it
                    // was received.
                    OtpUiState updatedUiState2 = OtpUiState.copy(currentUiState2, null, error == null ? new VerifyErrorState("Verification failed") : new VerifyErrorState(error), false, null, null, 59);
                    if (uiStateFlow2.compareAndSet(uiState2, updatedUiState2)) {
                        break;
                    }
                }

                // The follow-up coroutine gets the raw message, which may be null, not the
                // fallback text shown in the UI.
                CoroutineLauncher.launch(HashUtil.scopeOf(local2), null, null,
                        new SuspendTask(local2, errorMessage, null, 23), 3);
                break;
            }
        }
        return unit;
    }
}
