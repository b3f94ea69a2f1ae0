/*
 * Declares a buffering step on a flow, plus a helper where mask bit 1 substitutes
 * EmptyContext.INSTANCE for the predicate, bit 2 substitutes -3 for the concurrency and bit 4
 * substitutes SUSPEND.
 */
package unnamed;

public interface BufferedFlowSource extends Flow {

  public Flow buffer(
      Predicate predicate, int maxConcurrency, OverflowPolicy overflowStrategy);

  public static Flow bufferWithDefaults(BufferedFlowSource receiver, Predicate predicate,
      int maxConcurrency, OverflowPolicy overflowStrategy, int mask) {
    return receiver.buffer(
        ((mask & 1) != 0 ? EmptyContext.INSTANCE : predicate),
        ((mask & 2) != 0 ? -3 : maxConcurrency),
        ((mask & 4) != 0 ? OverflowPolicy.SUSPEND : overflowStrategy));
  }
}
