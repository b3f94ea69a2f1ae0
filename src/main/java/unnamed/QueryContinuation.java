/*
 * Resumes ApiRepository.fetchCommentsWithIds by saving the delivered result, setting label's top
 * bit, and re-entering that method with zeros and itself as the continuation.
 */
package unnamed;

public final class QueryContinuation extends Continuation4 {
   public Object result;
   public int label;
   public final ApiRepository owner;

   public QueryContinuation(ApiRepository receiver, Continuation4 completion) {
      super(completion);
      this.owner = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchCommentsWithIds(0, 0, 0, (Continuation4)this);
   }
}
