package unnamed;

public final class CollectContinuation3 extends sh1 {
   public Object result;
   public int label;
   public final fr flow;

   public CollectContinuation3(fr flow, rh1 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Starts collect with a null collector and this continuation, discards its return value and
      // always reports suspension.
      this.flow.collect(null, this);
      return hj1.COROUTINE_SUSPENDED;
   }
}
