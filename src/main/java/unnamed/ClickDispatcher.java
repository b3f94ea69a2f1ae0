/*
 * Routes each view click, together with the stored callback, to one of eight static methods on oi.
 * The mode fixed at construction selects which method is called.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final Callback2 target;
    /**
     * Selects the target method on every click and never changes after construction.
     */
    public final int mode;

    public ClickDispatcher(final int mode, final Callback2 target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onClick(final View view) {
        final Callback2 callback = target;
        // Modes 0 through 6 map in order to a through g, and any other value, negatives included,
        // falls to h; e.g. mode 3 calls d(callback, view) and mode 9 calls h.
        switch (mode) {
            case 0: {
                com.inmobi.media.oi.a(callback, view);
                return;
            }
            case 1: {
                com.inmobi.media.oi.b(callback, view);
                return;
            }
            case 2: {
                com.inmobi.media.oi.c(callback, view);
                return;
            }
            case 3: {
                com.inmobi.media.oi.d(callback, view);
                return;
            }
            case 4: {
                com.inmobi.media.oi.e(callback, view);
                return;
            }
            case 5: {
                com.inmobi.media.oi.f(callback, view);
                return;
            }
            case 6: {
                com.inmobi.media.oi.g(callback, view);
                return;
            }
            default: {
                com.inmobi.media.oi.h(callback, view);
            }
        }
    }
}
