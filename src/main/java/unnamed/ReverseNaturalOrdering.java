/*
 * Singleton comparator giving descending natural order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends AbstractOrdering implements Serializable {
	public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

	@Override
	public final int compare(Object o, Object o1) {
		Comparable comparable = (Comparable) o;
		Comparable comparable1 = (Comparable) o1;
		// Nulls are not supported.
		Objects.requireNonNull(comparable);
		// Identical references return 0 without calling compareTo.
		if (comparable == comparable1) {
			return 0;
		} else {
			// The arguments are swapped: compare(1, 2) calls 2.compareTo(1), which is positive, so
			// 1 sorts after 2.
			return comparable1.compareTo(comparable);
		}
	}

	public ReverseNaturalOrdering() {
		super(0);
	}

	/**
	 * Returns the shared instance so deserialization does not leave a second one in use.
	 */
	private Object readResolve() {
		return INSTANCE;
	}

	@Override
	public final AbstractOrdering reverse() {
		return NaturalOrdering.INSTANCE;
	}

	@Override
	public final String toString() {
		return "Ordering.natural().reverse()";
	}
}
