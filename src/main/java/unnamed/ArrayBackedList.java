/*
 * A read-only element list backed directly by an array, so get and getSize are plain array reads.
 * contains, indexOf and lastIndexOf first reject anything that is not an ElementValue, then pass
 * it to the typed overloads in the superclass.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends AbstractElementList implements RandomAccess {
    public final ElementValue[] elements;
    public final int[] indices;

    public ArrayBackedList(ElementValue[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-ElementValue can never be in the array, so the answer is false (or -1 below)
        // without a search.
        if (!(obj instanceof ElementValue)) {
            return false;
        }
        return super.contains((ElementValue) obj);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ElementValue)) {
            return -1;
        }
        return super.indexOf((ElementValue) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ElementValue)) {
            return -1;
        }
        return super.lastIndexOf((ElementValue) obj);
    }
}
