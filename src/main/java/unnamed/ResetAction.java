/*
 * Runs a reset when invoked. It passes the flag, the payload and four captured state holders to
 * VideoPlayerMediaSessionConnector.applyReset, then fires the owner's onReset callback.
 */
package unnamed;

import kotlin.Unit;

public final class ResetAction implements Thunk {
   public final PlayerScreenActions owner;
   public final boolean flag;
   public final LinkKey payload;
   public final StateHolder4 first;
   public final StateHolder4 second;
   public final MutableLongState third;
   public final StateHolder4 fourth;

   public ResetAction(PlayerScreenActions owner, boolean flag, LinkKey payload, StateHolder4 first, StateHolder4 second, MutableLongState third, StateHolder4 fourth) {
      this.owner = owner;
      this.flag = flag;
      this.payload = payload;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      MutableLongState third = this.third;
      StateHolder4 fourth = this.fourth;
      // The state holders are reset before owner.onReset runs, so anything onReset reads already
      // reflects the reset.
      VideoPlayerMediaSessionConnector.applyReset(this.flag, this.payload, this.first, this.second, third, fourth);
      this.owner.onReset.invoke();
      return Unit.INSTANCE;
   }
}
