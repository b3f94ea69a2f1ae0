/*
 * Exposes a stored ArrayList as an Iterable by returning that list's own iterator, so iteration
 * sees the list as it is when iterated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableList implements Iterable {
    public final ArrayList items;

    public IterableList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
