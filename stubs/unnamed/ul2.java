package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for kotlin.collections.EmptyList (final in Kotlin), so ul2.a is an empty read-only list that callers can also declare as ul2. */
public final class ul2 extends AbstractList<Object> implements RandomAccess {
    public static final ul2 a = new ul2();

    private ul2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
}
