/*
 * Runnable that, when run, passes its stored controller, adapter and state objects to one of two
 * static calls, picked by the type code given at construction.
 */
package unnamed;

import com.ironsource.Ba;
import com.ironsource.Ba$d;
import com.ironsource.J2;

public final class ActionRunnable implements Runnable {

    public final Ba controller;
    public final J2 iInterstitialAdapter;
    public final com.ironsource.d3 iInterstitialSmashState;
    public final int type;

    public ActionRunnable(Ba controller, J2 adapter, com.ironsource.d3 smashState, int type) {
        this.type = type;
        this.controller = controller;
        this.iInterstitialAdapter = adapter;
        this.iInterstitialSmashState = smashState;
    }


    @Override
    public final void run() {
        // Only type 0 takes the first call; every other value, including negatives, falls through
        // to the Ba$d.b call.
        switch (this.type) {
            case 0:
                Ba.d(this.controller, this.iInterstitialAdapter, this.iInterstitialSmashState);
                return;
            default:
                Ba$d.b(this.controller, this.iInterstitialAdapter, this.iInterstitialSmashState);
                return;
        }
    }
}
