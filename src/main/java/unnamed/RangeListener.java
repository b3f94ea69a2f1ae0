package unnamed;

public interface RangeListener {
  /**
   * Both the start position and the item count are longs.
   */
  void onRangeChanged(long startPosition, long itemCount);
}
