/*
 * Draws one icon through lk1.n with an IconClickAction built from the shared state nj and
 * callback, the variant choosing both. Variant 0 pairs action 3 with firstIcon, variant 1 pairs
 * action 1 with secondIcon, and any other variant pairs action 2 with thirdIcon. The three
 * branches otherwise follow identical steps.
 */
package unnamed;

public final class ComposeContentLambda2 implements hc3 {
    public final int variant;
    public final nj5 state;
    public final ActionHandler callback;

    public ComposeContentLambda2(int i, nj5 nj, ActionHandler tc) {
        this.variant = i;
        this.state = nj;
        this.callback = tc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        yo8 unit = yo8.a;
        mc7 ga1Var = ga1.a;
        boolean z = false;
        ActionHandler tc6Var = this.callback;
        nj5 nj = this.state;
        switch (i) {
            case 0:
                kd3 composer = (kd3) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // V receives the low flag bit and whether the low two bits differ from 2; for
                // example, flags 2 give false and flags 3 give true. When V returns false, only Y
                // runs.
                if (composer.V(iIntValue & 1, (iIntValue & 3) != 2 ? true : z)) {
                    // The non-short-circuit | makes both f and h run every time. A new action is
                    // built and stored with n0 only when either returns true or Q returned ga1.a;
                    // otherwise the object from Q is reused.
                    boolean zF = composer.f(nj) | composer.h(tc6Var);
                    Object objQ = composer.Q();
                    if (zF || objQ == ga1Var) {
                        objQ = new IconClickAction(3, nj, tc6Var);
                        composer.n0(objQ);
                    }
                    lk1.n((rb3) objQ, null, false, null, null, null, ActionIcons.firstIcon, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                kd3 composer2 = (kd3) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.V(iIntValue2 & 1, (iIntValue2 & 3) != 2 ? true : z)) {
                    boolean zF2 = composer2.f(nj) | composer2.h(tc6Var);
                    Object objQ2 = composer2.Q();
                    if (zF2 || objQ2 == ga1Var) {
                        objQ2 = new IconClickAction(1, nj, tc6Var);
                        composer2.n0(objQ2);
                    }
                    lk1.n((rb3) objQ2, null, false, null, null, null, ActionIcons.secondIcon, composer2, 805306368, 510);
                } else {
                    composer2.Y();
                }
                return unit;
            default:
                kd3 composer3 = (kd3) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.V(iIntValue3 & 1, (iIntValue3 & 3) != 2 ? true : z)) {
                    boolean zF3 = composer3.f(nj) | composer3.h(tc6Var);
                    Object objQ3 = composer3.Q();
                    if (zF3 || objQ3 == ga1Var) {
                        objQ3 = new IconClickAction(2, nj, tc6Var);
                        composer3.n0(objQ3);
                    }
                    lk1.n((rb3) objQ3, null, false, null, null, null, ActionIcons.thirdIcon, composer3, 805306368, 510);
                } else {
                    composer3.Y();
                }
                return unit;
        }
    }
}
