/*
 * Resumes ApiRepository.postAction by saving the delivered result, setting label's top bit, and
 * calling postAction again with null and itself.
 */
package unnamed;

public final class WriteContinuation extends Continuation4 {
   public Object result;
   public int label;
   public final ApiRepository owner;

   public WriteContinuation(ApiRepository receiver, Continuation4 completion) {
      super(completion);
      this.owner = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.postAction(null, (Continuation4)this);
   }
}
