/*
 * Renders an email-verification layout through the composer. It shows a header with a tinted box,
 * a title, a prompt and a chip built from email, and a code field wired to viewModel.onOtpChange.
 * It adds a cooldown banner only when state is CounterActive, then a verify button wired to
 * verifyOtp. When showResend is set, it shows either a resend link or a countdown line. Every
 * layout node uses the same sequence of hash read, snapshot, modifier chain, h0, k or q0, four
 * keyed writes, and a closing q(true). Callbacks are kept in composer slots and rebuilt only when
 * the view model changes or the slot is empty.
 */
package unnamed;

public final class OtpVerificationScreen implements hc3 {
    public final Counter state;
    public final OtpViewModel viewModel;
    public final boolean showResend;
    public final String email;
    public final boolean isEnabled;
    public final t63 modifier;
    public final nj5 codeState;
    public final nj5 canResend;
    public final to7 onResend;
    public final to7 countdown;

    public OtpVerificationScreen(Counter state, OtpViewModel viewModel, boolean showResend,
                                 String email, boolean isEnabled, t63 modifier,
                                 nj5 codeState, nj5 canResend,
                                 to7 onResend, to7 countdown) {
        this.state = state;
        this.viewModel = viewModel;
        this.showResend = showResend;
        this.email = email;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.codeState = codeState;
        this.canResend = canResend;
        this.onResend = onResend;
        this.countdown = countdown;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        kd3 composer = (kd3) arg0;
        int changedFlags = (Integer) arg1;
        ys8 verticalArrangement = s54.d;
        cg0 horizontalAlignment = qv2.r;
        // The body runs only when composer.V accepts the flags; otherwise composer.Y() runs
        // instead. Example: changedFlags 2 gives V(0, false).
        if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
            vd5 companion = vd5.b;
            yd5 topModifier = ju3.K(im7.d(companion, 1.0F), 22.0F, 24.0F);
            bg0 topAlignment = qv2.u;
            w21 topCard = u21.a(new x00(16.0F, true, new wt(6)), topAlignment, composer, 54);
            // The hash and snapshot are read before h0 opens the node, then written into it by the
            // u98 calls below.
            int topLocalMapHash = Long.hashCode(composer.T);
            p66 topSnapshot = composer.l();
            yd5 topModifierChain = qd1.w(composer, topModifier);
            gb1 lambda = z91.b;
            composer.h0();
            // k(lambda) runs when composer.S is set and q0 otherwise. Each node in this method is
            // later closed by a matching q(true).
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.q0();
            }
            lj measurePolicyKey = z91.f;
            u98.e(measurePolicyKey, composer, topCard);
            lj localMapKey = z91.e;
            u98.e(localMapKey, composer, topSnapshot);
            Integer topHashValue = topLocalMapHash;
            lj hashKey = z91.g;
            u98.e(hashKey, composer, topHashValue);
            md hashUpdateKey = z91.h;
            u98.d(hashUpdateKey, composer);
            lj modifierKey = z91.d;
            u98.e(modifierKey, composer, topModifierChain);
            // An 88-unit box is opened here and closed at the q(true) right after its h08.a
            // surface.
            yd5 resendModifier = im7.j(companion, 88.0F);
            y15 resendShape = bj0.d(qv2.l, false);
            int resendLocalMapHash = Long.hashCode(composer.T);
            p66 resendSnapshot = composer.l();
            yd5 resendModifierChain = qd1.w(composer, resendModifier);
            composer.h0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.q0();
            }
            u98.e(measurePolicyKey, composer, resendShape);
            u98.e(localMapKey, composer, resendSnapshot);
            // qp0.s takes the hash with both hash keys, where the top node wrote them with
            // separate u98 calls.
            qp0.s(resendLocalMapHash, composer, hashKey, composer, hashUpdateKey);
            u98.e(modifierKey, composer, resendModifierChain);
            // The surface color is derived from bv7.w(composer).a with factor 0.12F, and its
            // content is ThumbKt.l.
            h08.a(null, f17.a, c21.b(bv7.w(composer).a, 0.12F), 0L, 0.0F, 0.0F, null, ThumbKt.l,
                    composer, 12582912, 121);
            composer.q(true);
            w21 innerCard = u21.a(new x00(6.0F, true, new wt(6)), topAlignment, composer, 54);
            int innerLocalMapHash = Long.hashCode(composer.T);
            p66 innerSnapshot = composer.l();
            yd5 innerModifierChain = qd1.w(composer, companion);
            composer.h0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.q0();
            }
            u98.e(measurePolicyKey, composer, innerCard);
            u98.e(localMapKey, composer, innerSnapshot);
            qp0.s(innerLocalMapHash, composer, hashKey, composer, hashUpdateKey);
            u98.e(modifierKey, composer, innerModifierChain);
            d98 headlineStyle = bv7.D(composer).f;
            e88.b("Verify your email", null, 0L, 0L,
                    i83.e, 0L, new e48(3), 0L, 0,
                    false, 0, 0, headlineStyle, composer, 1572870, 0, 129982);
            d98 bodyStyle = bv7.D(composer).k;
            e88.b("Enter the 6-digit code we sent to", null,
                    bv7.w(composer).s, 0L, null, 0L,
                    new e48(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                    6, 0, 130042);
            // The chip content is EmailLambda over this.email, registered under key -73391345
            // through ge.P.
            h08.a(null, f17.a(50), c21.b(bv7.w(composer).r, 0.7F), 0L, 0.0F, 0.0F, null,
                    ge.P(-73391345, new EmailLambda(this.email, 21), composer), composer, 12582912, 121);
            composer.q(true);
            w21 headerCard = u21.a(new x00(10.0F, true, new wt(6)), topAlignment, composer, 54);
            int headerLocalMapHash = Long.hashCode(composer.T);
            p66 headerSnapshot = composer.l();
            yd5 headerModifierChain = qd1.w(composer, companion);
            composer.h0();
            if (composer.S) {
                composer.k(lambda);
            } else {
                composer.q0();
            }
            u98.e(measurePolicyKey, composer, headerCard);
            u98.e(localMapKey, composer, headerSnapshot);
            qp0.s(headerLocalMapHash, composer, hashKey, composer, hashUpdateKey);
            u98.e(modifierKey, composer, headerModifierChain);
            d98 labelStyle = bv7.D(composer).m;
            e88.b("Enter code", null, bv7.w(composer).s,
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 0, 131066);
            // The code shown in the field is read from codeState on every pass, so it follows the
            // current OtpUiState.
            String currentCode = ((OtpUiState) this.codeState.getValue()).code;
            OtpViewModel otpViewModel = this.viewModel;
            // If composer.h reports a changed view model, or the slot still holds the empty marker
            // ga1.a, a new ReceiverCallback for onOtpChange is stored with n0. Otherwise the
            // stored callback is reused, so the field keeps the same callback object across
            // passes.
            boolean changedOtpViewModel = composer.h(otpViewModel);
            Object returnedObject = composer.Q();
            mc7 emptyTag = ga1.a;
            if (changedOtpViewModel || returnedObject == emptyTag) {
                ReceiverCallback onCodeChange = new ReceiverCallback(
                        1, otpViewModel, OtpViewModel.class, "onOtpChange", "onOtpChange(Ljava/lang/String;)V", 0, 19
                );
                composer.n0(onCodeChange);
                returnedObject = onCodeChange;
            }
            tb3 onCodeChangeCallback = (tb3) returnedObject;
            // The caller's modifier is combined into the field's modifier chain with full width
            // (1.0F), and im7.o is applied with 320.0F.
            yd5 otpModifier = im7.o(
                    im7.d(db9.n0(companion, this.modifier), 1.0F), 320.0F, 1
            );
            ge.e(currentCode, onCodeChangeCallback,
                    this.isEnabled, this.showResend, otpModifier, composer, 0);
            composer.q(true);
            Counter cooldownState = this.state;
            // Each branch opens its own e0 group with a distinct key and closes it with q(false),
            // so both states keep separate groups. The banner content is ContentLambda2 over the
            // active counter.
            if (cooldownState instanceof CounterActive) {
                composer.e0(2131653389);
                h08.a(null, f17.b(12.0F), c21.b(bv7.w(composer).w, 0.12F), 0L, 0.0F, 0.0F, null,
                        ge.P(-1627065014, new ContentLambda2(cooldownState, 24), composer),
                        composer, 12582912, 121);
                composer.q(false);
            } else {
                composer.e0(2132411618);
                composer.q(false);
            }
            // Same slot caching as the code callback: verifyOtp is wrapped once and rebuilt only
            // on a view-model change or an empty slot.
            boolean changedVerifyViewModel = composer.h(otpViewModel);
            Object verifyTag = composer.Q();
            if (changedVerifyViewModel || verifyTag == emptyTag) {
                verifyTag = new CallbackDispatcher(
                        0, otpViewModel, OtpViewModel.class, "verifyOtp", "verifyOtp()V", 0, 19
                );
                composer.n0(verifyTag);
            }
            rb3 verifyCallback = (rb3) verifyTag;
            yd5 verifyButtonModifier = im7.e(
                    im7.d(companion, 1.0F), 54.0F
            );
            // verifyEnabled is false whenever isEnabled is false, whatever the code length.
            e17 verifyContent = f17.b(18.0F);
            // Verification is allowed only once the full code has been entered
            boolean verifyEnabled = this.isEnabled
                    && ((OtpUiState) this.codeState.getValue()).code.length() == 6;
            b06 defaultButtonSpec = em0.a;
            dm0 buttonColors = em0.a(
                    bv7.w(composer).a, bv7.w(composer).b,
                    0L, 0L, composer, 12
            );
            // The button content is ContentLambda over the same counter, so what the button shows
            // depends on the cooldown state.
            Counter verifyCooldownState = cooldownState;
            lk1.a(verifyCallback, verifyButtonModifier,
                    verifyEnabled, verifyContent, buttonColors,
                    null, null, null,
                    ge.P(-1279931312,
                            new ContentLambda(verifyCooldownState, 9), composer),
                    composer, 805306416, 480);
            // With showResend false, only an empty e0 group is opened and closed, and no resend
            // row is built.
            if (this.showResend) {
                composer.e0(2133798961);
                boolean canResendValue = (Boolean) this.canResend.getValue();
                if (canResendValue) {
                    composer.e0(2133826210);
                    m17 resendRowMeasurePolicy = l17.a(verticalArrangement, horizontalAlignment, composer, 54);
                    int resendRowLocalMapHash = Long.hashCode(composer.T);
                    p66 resendRowSnapshot = composer.l();
                    yd5 resendRowModifierChain = qd1.w(composer, companion);
                    composer.h0();
                    if (composer.S) {
                        composer.k(lambda);
                    } else {
                        composer.q0();
                    }
                    u98.e(measurePolicyKey, composer, resendRowMeasurePolicy);
                    u98.e(localMapKey, composer, resendRowSnapshot);
                    qp0.s(resendRowLocalMapHash, composer, hashKey, composer, hashUpdateKey);
                    u98.e(modifierKey, composer, resendRowModifierChain);
                    d98 resendTextStyle = bv7.D(composer).n;
                    e88.b("Didn't get a code?", null,
                            bv7.w(composer).s, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, resendTextStyle, composer,
                            6, 0, 131066);
                    k51.h(composer, im7.n(6.0F));
                    to7 playbackStatus = this.onResend;
                    // The non-short-circuit | makes both composer.f and composer.h run on every
                    // pass. The callback is rebuilt if either reports a change or the slot is
                    // empty.
                    boolean changedOnResend = composer.f(playbackStatus) | composer.h(otpViewModel);
                    Object resendTag = composer.Q();
                    if (changedOnResend || resendTag == emptyTag) {
                        // TaskRunner2 with tag 12 holds both the view model and onResend, so it
                        // must be recreated when either one changes.
                        resendTag = new TaskRunner2(12, otpViewModel, playbackStatus);
                        composer.n0(resendTag);
                    }
                    lk1.n((rb3) resendTag, null, false,
                            null, null, null,
                            ThumbKt.m, composer, 805306368, 510);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.e0(2134958082);
                    // A CounterFinished state shows a progress indicator with "Resending code...";
                    // any other state shows the countdown text.
                    boolean cooldownFinished = verifyCooldownState instanceof CounterFinished;
                    String resendText = cooldownFinished
                            ? "Resending code..."
                            : qp0.m("Resend available in 00:", uv7.D0(2, String.valueOf(this.countdown.g())));
                    m17 countdownRowMeasurePolicy = l17.a(verticalArrangement, horizontalAlignment, composer, 54);
                    int countdownRowLocalMapHash = Long.hashCode(composer.T);
                    p66 countdownRowSnapshot = composer.l();
                    yd5 countdownRowModifierChain = qd1.w(composer, companion);
                    composer.h0();
                    if (composer.S) {
                        composer.k(lambda);
                    } else {
                        composer.q0();
                    }
                    u98.e(measurePolicyKey, composer, countdownRowMeasurePolicy);
                    u98.e(localMapKey, composer, countdownRowSnapshot);
                    qp0.s(countdownRowLocalMapHash, composer, hashKey, composer, hashUpdateKey);
                    u98.e(modifierKey, composer, countdownRowModifierChain);
                    // The 16-unit indicator and its 8-unit spacer appear only in the finished
                    // state, each state inside its own e0 group.
                    if (cooldownFinished) {
                        composer.e0(-781351456);
                        yd5 progressModifier = im7.j(companion, 16.0F);
                        long progressColor = bv7.w(composer).a;
                        jl6.a(progressModifier, progressColor,
                                2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        k51.h(composer, im7.n(8.0F));
                        composer.q(false);
                    } else {
                        composer.e0(-780924772);
                        composer.q(false);
                    }
                    d98 countdownTextStyle = bv7.D(composer).n;
                    e88.b(resendText, null,
                            bv7.w(composer).s, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, countdownTextStyle, composer,
                            0, 0, 131066);
                    composer.q(true);
                    composer.q(false);
                }
                // Closes the showResend group opened at key 2133798961 on both the resend and
                // countdown paths.
                composer.q(false);
            } else {
                composer.e0(2136552226);
                composer.q(false);
            }
            // Closes the top node opened at the start of the body.
            composer.q(true);
        } else {
            composer.Y();
        }
        // Returns yo8.a whether the body ran or was skipped.
        return yo8.a;
    }
}
