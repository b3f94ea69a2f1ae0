/*
 * Runs one of three actions on an OtpViewModel, chosen by kind, and each action rewrites the view
 * model's d state with OtpUiState.a. Every rewrite reads the current value and builds a copy from
 * it, repeating while state.k rejects that pair, so the copy is always built from the value k was
 * handed. Kind 0 only rewrites the state. Kind 1 and any other kind first call h.l(null), and the
 * default branch also launches OtpSendCoroutine after its rewrite.
 */
package unnamed;

import kotlin.Unit;

public final class OtpVerifyAction implements Callback3 {
    public final int kind;
    public final OtpViewModel viewModel;

    public OtpVerifyAction(OtpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0: {
                ct7 state = this.viewModel.d;
                do {
                    value = state.getValue();
                } while (!state.k(value, OtpUiState.a((OtpUiState) value, null, null, false, null, null, 55)));
                return Unit.INSTANCE;
            }
            case 1: {
                OtpViewModel viewModel = this.viewModel;
                String email = viewModel.f;
                // hasEmail is computed once, before the loop: it is false when f is null or when
                // StringUtils.x0 returns true for it.
                boolean hasEmail = !(email == null || StringUtils.x0(email));
                viewModel.h.l(null);
                ct7 state = viewModel.d;
                do {
                    value = state.getValue();
                } while (!state.k(value, OtpUiState.a((OtpUiState) value, null, OtpLoadingStatus.a, hasEmail, null, null, 51)));
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.h.l(null);
                ct7 state = this.viewModel.d;
                do {
                    value = state.getValue();
                } while (!state.k(value, OtpUiState.a((OtpUiState) value, null, new OtpErrorStatus("Incorrect OTP"), false, null, null, 59)));
                Brushes.R(CoroutineCloser.D(this.viewModel), null, null, new OtpSendCoroutine(this.viewModel, null, 5), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
