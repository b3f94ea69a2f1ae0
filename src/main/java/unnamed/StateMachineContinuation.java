/*
 * Resumes owner.r after a suspension: invokeSuspend stores the result, sets the sign bit of label
 * and calls owner.r with this continuation. Its public saved fields are left for owner.r to read
 * and write.
 */
package unnamed;

public final class StateMachineContinuation extends sh1 {
   public int savedIndex;
   public int savedCount;
   public lq3 savedTarget;
   public yy1 savedSource;
   public Object result;
   public int label;
   public final ts3 owner;

   public StateMachineContinuation(ts3 owner, sh1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.r(this);
   }
}
