/*
 * Runnable that defers one call on a B instance: selector 0 runs B.h(target, adId, trace), and any
 * other value runs B.i with the same three arguments.
 */
package unnamed;

import com.ironsource.B;

public final class BulkTask implements Runnable {

  public final int $this_signalClosed;
  public final B target;
  public final int $adId;
  public final String $this_trace;

  public BulkTask(B self, int i, String str2, int i2) {
    this.$this_signalClosed = i2;
    this.target = self;
    this.$adId = i;
    this.$this_trace = str2;
  }

  @Override
  public final void run() {
    switch ($this_signalClosed) {
      case 0: {
        B.h(target, $adId, $this_trace);
        break;
      }
      default: {
        B.i(target, $adId, $this_trace);
        break;
      }
    }
  }
}
