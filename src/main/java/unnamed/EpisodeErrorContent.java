/*
 * Draws an error block for an episode list, with the variant choosing the wording and the retry
 * action. The holder is read as an ErrorState. Its exception message, or a fixed fallback, becomes
 * the body text. A FlushAction over the player view model goes to Brushes.errorContent as the
 * retry thunk, with symmetric padding of 12 by 8.
 */
package unnamed;

import kotlin.Unit;

public final class EpisodeErrorContent implements Function3Base {
    public final int variant;
    public final ErrorStateHolder errorState;
    public final PlayerViewModel onRetry;

    public EpisodeErrorContent(ErrorStateHolder holder, PlayerViewModel playerViewModel, int n) {
        this.variant = n;
        this.errorState = holder;
        this.onRetry = playerViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int intValue = this.variant;
        Unit unit = yo8.a;
        vd5 companion = vd5.b;
        mc7 empty = ComposerConstants.EMPTY;
        PlayerViewModel playerVM = this.onRetry;
        ErrorStateHolder errorState = this.errorState;
        // Variant 0 shows "Couldn't load episodes" with FlushAction code 2. Any other variant
        // shows "Couldn't load more episodes" with code 1.
        switch (intValue) {
            case 0: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int intValue2 = (Integer)object3;
                // This line only makes a null scope throw NullPointerException; the scope is not
                // used further.
                dialogScope.getClass();
                // The body runs only when V returns true for bit 1 of the flags and for whether
                // bits 0x11 differ from 16. Flags of 16 pass false as the second argument, 17 pass
                // true. Otherwise Y is called and nothing is drawn.
                if (composer.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The holder must be an ErrorState with a non-null exception, or the cast or
                    // getMessage throws.
                    ErrorState errorState2 = (ErrorState)errorState;
                    String errorMsg = errorState2.exception.getMessage();
                    errorMsg = errorMsg != null ? errorMsg : "Please check your connection and try again.";
                    boolean changed = composer.h(playerVM);
                    Object remembered = composer.Q();
                    // A new FlushAction is built and handed to n0 only when h reports true or Q
                    // returns the EMPTY sentinel; otherwise Q's result is used as the thunk.
                    if (changed || remembered == empty) {
                        remembered = new FlushAction(playerVM, 2);
                        composer.n0(remembered);
                    }

                    yd5 paddingSymmetric = DpUtils.paddingSymmetric(companion, 12.0f, 8.0f);
                    Brushes.errorContent("Couldn't load episodes", errorMsg, (Thunk)remembered, paddingSymmetric, composer, 3078);
                } else {
                    composer.Y();
                }

                return unit;
            }
            default: {
                DialogScope dialogScope = (DialogScope)object;
                kd3 composer = (kd3)object2;
                int intValue2 = (Integer)object3;
                dialogScope.getClass();
                if (composer.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    ErrorState errorState2 = (ErrorState)errorState;
                    String errorMsg = errorState2.exception.getMessage();
                    errorMsg = errorMsg != null ? errorMsg : "Please check your connection and try again.";
                    boolean changed = composer.h(playerVM);
                    Object remembered = composer.Q();
                    if (changed || remembered == empty) {
                        remembered = new FlushAction(playerVM, 1);
                        composer.n0(remembered);
                    }

                    yd5 paddingSymmetric = DpUtils.paddingSymmetric(companion, 12.0f, 8.0f);
                    Brushes.errorContent("Couldn't load more episodes", errorMsg, (Thunk)remembered, paddingSymmetric, composer, 3078);
                } else {
                    composer.Y();
                }

                return unit;
            }
        }

    }
}
