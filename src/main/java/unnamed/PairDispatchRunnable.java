/*
 * Runs one deferred call on the object at host.b.i, cast to LoadEventListener. Kind 0 calls h and
 * any other kind calls i. Both receive pair.first as an Integer, pair.second as a Response2, the
 * listener and the token.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
   public final int kind;
   public final Host host;
   public final Pair pair;
   public final Listener2 listener;
   public final Token token;

   public PairDispatchRunnable(
      Host host, Pair pair, Listener2 listener, Token token, int kind
   ) {
      super();
      this.kind = kind;
      this.host = host;
      this.pair = pair;
      this.listener = listener;
      this.token = token;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ((LoadEventListener)this.host.b.i).h((Integer)this.pair.first, (Response2)this.pair.second, this.listener, this.token);
            return;
         }
         default: {
            ((LoadEventListener)this.host.b.i).i((Integer)this.pair.first, (Response2)this.pair.second, this.listener, this.token);
         }
      }
   }
}
