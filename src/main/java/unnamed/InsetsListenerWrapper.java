/*
 * Insets listener that forwards each onApplyWindowInsets call to one of two SDK static helpers,
 * chosen by variant, and returns whatever that helper returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.Hq;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final int variant;
    public final Object target;

    public InsetsListenerWrapper(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.variant) {
            case 0:
                return Hq.a((Hq) this.target, view, windowInsets);
            // Any variant other than 0 takes this path, so target must be the other SDK type here
            // or the cast throws ClassCastException.
            default:
                com.applovin.impl.sdk.l sdkInstance = (com.applovin.impl.sdk.l) this.target;
                return com.applovin.impl.j8.b(sdkInstance, view, windowInsets);
        }
    }
}
