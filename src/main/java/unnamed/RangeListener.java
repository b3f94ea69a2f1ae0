package unnamed;

public interface RangeListener {
  /**
   * Both the start position and the item count are longs.
   */
  void onRangeChanged(long startPosition, long itemCount);

  /**
   * The range controller's form (DispatchFunction 4): the registry whose range changed, the event
   * and the listener's tag; a listener of positions has nothing to do with it.
   */
  default void onRangeChanged(Object registry, Object event, Object tag) {
  }
}
