/*
 * Comparator whose order field selects one of five orderings over different element types. Each
 * instance must only be given elements of the type its mode casts to, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int order;

    public SortComparator2(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.order) {
            case 0: {
                ScoredItem first = (ScoredItem)object;
                ScoredItem second = (ScoredItem)object2;
                // Mode 0 sorts by rank descending, then by primaryKey and secondaryKey ascending.
                // For example, ranks 5 and 3 put the rank-5 item first.
                int result = Integer.compare(second.rank, first.rank);
                if (result == 0) {
                    result = first.primaryKey.compareTo(second.primaryKey);
                    if (result == 0) {
                        result = first.secondaryKey.compareTo(second.secondaryKey);
                    }
                }
                return result;
            }
            case 1: {
                ScoredItem first = (ScoredItem)object;
                ScoredItem second = (ScoredItem)object2;
                // Mode 1 sorts by score descending, and its key tie-breaks are also descending
                // because second is compared against first.
                int result = Integer.compare(second.score, first.score);
                if (result == 0) {
                    result = second.primaryKey.compareTo(first.primaryKey);
                    if (result == 0) {
                        result = second.secondaryKey.compareTo(first.secondaryKey);
                    }
                }
                return result;
            }
            case 2: {
                IndexedWrapper first = (IndexedWrapper)object;
                IndexedWrapper second = (IndexedWrapper)object2;
                // Mode 2 orders by the wrapped item's position, ascending.
                return Integer.compare(first.item.position, second.item.position);
            }
            case 3: {
                TimedEntry first = (TimedEntry)object;
                TimedEntry second = (TimedEntry)object2;
                // Mode 3 orders by timestamp, ascending. Long.compare avoids the overflow that
                // subtracting two longs could cause.
                return Long.compare(first.timestamp, second.timestamp);
            }
            default:
                // Any other order value, negative ones included, delegates to the library
                // comparison.
                return com.applovin.impl.h8.b((com.applovin.impl.i8)object, (com.applovin.impl.i8)object2);
        }
    }
}
