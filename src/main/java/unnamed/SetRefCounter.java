/*
 * Updates an i31 while holding its monitor. B decrements count b and returns the new value, and y
 * stores a set in a only when none is stored yet.
 */
package unnamed;

import java.util.Set;

public final class SetRefCounter extends lk1 {
    @Override
    public final int B(i31 refCounted) {
        int i;
        synchronized (refCounted) {
            i = refCounted.b - 1;
            refCounted.b = i;
        }
        return i;
    }

    @Override
    public final void y(i31 refCounted, Set set) {
        synchronized (refCounted) {
            if (refCounted.a == null) {
                refCounted.a = set;
            }
        }
    }
}
