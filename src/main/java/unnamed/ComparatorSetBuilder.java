/*
 * Collects elements through the inherited addElement and, in build, turns them into a
 * SortedElementSet ordered and deduplicated by the comparator. build sorts the filled part of the
 * backing array in place, compacts it, and marks the builder as built.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ComparatorSetBuilder extends SetBuilderBase {
    public final Comparator comparator;

    public ComparatorSetBuilder(Comparator comparator) {
        super(4);
        // Calling getClass on a null comparator throws NullPointerException, so a builder can't be
        // made without one.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final SetBuilder add(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final SetBuilderBase addElement(Object obj) {
        super.addElement(obj);
        return this;
    }

    public final SortedElementSet build() {
        SortedElementSet sortedElementSet;
        Comparator comparator = this.comparator;
        // With nothing added, the result is an empty set: either the shared SortedElementSet.EMPTY
        // or a new empty set that keeps this comparator.
        if (this.size == 0) {
            int defaultSize = SetConstants.DEFAULT_SIZE;
            if (xk5.a != comparator) {
                sortedElementSet = new SortedElementSet(ElementLists.EMPTY_LIST, comparator);
            } else {
                sortedElementSet = SortedElementSet.EMPTY;
            }
        } else {
            int defaultSize = SetConstants.DEFAULT_SIZE;
            Object[] contents = this.elements;
            int count = this.size;
            CoroutinesKt.checkElements(count, contents);
            Arrays.sort(contents, 0, count, comparator);
            // Compact the sorted array, dropping elements equal to their predecessor
            int uniqueCount = 1;
            for (int index = 1; index < count; index++) {
                Object obj = contents[index];
                if (comparator.compare(obj, contents[uniqueCount - 1]) != 0) {
                    contents[uniqueCount] = obj;
                    uniqueCount++;
                }
            }
            Arrays.fill(contents, uniqueCount, count, (Object) null);
            // The array is trimmed only when fewer than half its slots hold unique elements.
            // Example: [3,1,3,2] with natural order sorts to [1,2,3,3] and compacts to 3 unique
            // elements in 4 slots; 3 is not below 2, so no copy is made.
            if (uniqueCount < contents.length / 2) {
                contents = Arrays.copyOf(contents, uniqueCount);
            }
            sortedElementSet = new SortedElementSet(ElementList.create(uniqueCount, contents), comparator);
        }
        this.size = sortedElementSet.elements.size();
        this.built = true;
        return sortedElementSet;
    }

    @Override
    public final SetBuilderSnapshot snapshot() {
        throw null;
    }
}
