/*
 * Runnable that calls a static method of B with a target and a map: variant 0 calls B.d, and every
 * other variant calls B.c. All three fields are final, so the call that runs is fixed when the
 * task is built.
 */
package unnamed;

import com.ironsource.B;

import java.util.Map;

public final class DispatchTask implements Runnable {
    public final int variant;
    public final B target;
    public final Map params;

    public DispatchTask(B target, Map params, int variant) {
        this.variant = variant;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                Map map = this.params;

                B.d(target, map);
                return;
            }
            default: {
                Map map = this.params;

                B.c(target, map);
                return;
            }
        }
    }
}
