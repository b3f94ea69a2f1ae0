/*
 * A continuation for runSuspending: when resumed it stores the result, sets the top bit of label
 * and calls runSuspending again with itself.
 */
package unnamed;

public final class SuspendLambdaContinuation extends Continuation4 {
  public Thunk block;
  public Object result;
  public int label;

  public SuspendLambdaContinuation(Continuation3 continuation)  {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return ModifierNodeKt.runSuspending(null, null, this);
  }
}
