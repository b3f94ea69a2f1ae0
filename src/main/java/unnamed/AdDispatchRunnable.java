/*
 * Defers one of five static za calls so it can run later on whatever executes this Runnable; the
 * kind code picks which call receives the stored ad info and dispatcher.
 */
package unnamed;

import com.ironsource.za;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdDispatchRunnable implements Runnable {
   public final int kind;
   public final LevelPlayAdInfo adInfo;
   public final za dispatcher;

   public AdDispatchRunnable(LevelPlayAdInfo adInfo, za dispatcher, int kind) {
      this.kind = kind;
      this.adInfo = adInfo;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      za target = this.dispatcher;
      LevelPlayAdInfo info = this.adInfo;
      // Kinds 0 to 3 each map to a distinct za method; any other value, negatives included, falls
      // through to za.h.
      switch(this.kind) {
      case 0:
         za.f(info, target);
         return;
      case 1:
         za.m(info, target);
         return;
      case 2:
         za.p(info, target);
         return;
      case 3:
         za.n(info, target);
         return;
      default:
         za.h(info, target);
      }
   }
}
