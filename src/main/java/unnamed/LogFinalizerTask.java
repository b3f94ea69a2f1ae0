/*
 * Defers a call on the owner: kind 0 calls Oa.a with the label "IncompleteLogFinalizer", and any
 * other kind calls the one-argument Oa.a.
 */
package unnamed;

import com.inmobi.media.Oa;

public final class LogFinalizerTask implements rb3 {
   public final int kind;
   public final Oa owner;

   public LogFinalizerTask(Oa owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Oa owner = this.owner;
      switch(kind) {
      case 0:
         return Oa.a(owner, "IncompleteLogFinalizer");
      default:
         return Oa.a(owner);
      }
   }
}
