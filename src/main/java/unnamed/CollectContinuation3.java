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
      // Starts collect with a null collector and this continuation and returns its result, which is
      // either the completed value or the suspension marker.
      return this.flow.collect(null, this);
   }
}
