/*
 * Wraps a flag, a MaxAd listener and an ad so they can be handed to a thread or handler as a
 * Runnable; on run, all three go to one of four static x2 methods.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventTask
        implements Runnable {
  public final int eventType;
  public final boolean flag;
  public final MaxAdListener listener;
  public final MaxAd ad;

  public AdEventTask(boolean flag, MaxAdListener listener, MaxAd ad, int eventType) {
    this.eventType = eventType;
    this.flag = flag;
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    // Event types 0, 1 and 2 select E, w and v; any other value, negatives included, falls through
    // to y.
    switch (this.eventType) {
      case 0:
        com.applovin.impl.x2.E(this.flag, this.listener, this.ad);
        break;
      case 1:
        com.applovin.impl.x2.w(this.flag, this.listener, this.ad);
        break;
      case 2:
        com.applovin.impl.x2.v(this.flag, this.listener, this.ad);
        break;
      default:
        com.applovin.impl.x2.y(this.flag, this.listener, this.ad);
    }
  }
}
