/*
 * Stand-in for a snapshot state observer's list of changes under the renamed name ChangeNotifier,
 * which is also Compose's MutableVector (made over an array, read through elements and size).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class ChangeNotifier extends ArrayList<Object> {
    /** The items in [0, size), in the array the vector was made over (grown when full). */
    public Object[] elements;
    public int size;

    public ChangeNotifier() {
        this(new Object[16]);
    }

    public ChangeNotifier(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public boolean add(Object element) {
        super.add(element);
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(16, size * 2));
        }
        elements[size++] = element;
        return true;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
