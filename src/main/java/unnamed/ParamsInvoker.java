/*
 * Re-runs EpisodeListHelper.K with four captured values and the composer given to invoke. The
 * constructor's last int argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final boolean enabled;
    public final float scale;

    public ParamsInvoker(int firstValue, int secondValue, boolean enabled, float scale, int i) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedValue = CharUtils.U(1);
        EpisodeListHelper.K(this.firstValue, this.secondValue, this.enabled, this.scale, composer, changedValue);
        return Unit.INSTANCE;
    }
}
