/*
 * Static helpers over a flat int array in which each group takes five ints, and over a list of
 * GroupAnchor objects ordered by location. binarySearchKeys looks up an anchor by location, and
 * searchSorted turns a miss into an insertion index. The other methods read or write single ints
 * of a group record, check a composer or throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final int searchSorted(ArrayList arrayList, int n, int n2) {
        // A miss comes back as -(insertion + 1); negating it and subtracting one gives the
        // insertion index, e.g. -3 becomes 2.
        n = binarySearchKeys(arrayList, n, n2);
        if (n < 0) {
            return -(n + 1);
        }
        return n;
    }

    public static final int countGroupNodes(int n, int[] nArray) {
        int n2 = n * 5;
        int n3 = nArray[n2 + 4];
        return Integer.bitCount(nArray[n2 + 1] >> 28) + n3;
    }

    public static final void setGroupDataStart(int n, int n2, int[] nArray) {
        int n3 = n * 5 + 1;
        // Keeps the top six bits of int 1 (mask 0xFC000000) and ORs n2 into the rest. n2 is not
        // masked, so a value wider than 26 bits would mix into the kept bits.
        nArray[n3] = n2 | nArray[n3] & 0xFC000000;
    }

    /**
     * Only a null state fails the instanceof test; it is reported as "Inconsistent composition"
     * and Unreachable.fail is called, while any non-null state is returned as given.
     */
    public static final ComposerState checkComposer(ComposerState state) {
        if (!(state instanceof ComposerState)) {
            state = null;
        }
        if (state != null) {
            return state;
        }
        RuntimeErrors.report("Inconsistent composition");
        Unreachable.fail();
        return null;
    }

    public static final int binarySearchKeys(ArrayList arrayList, int n, int n2) {
        int n3 = arrayList.size() - 1;
        int n4 = 0;
        while (n4 <= n3) {
            int n5 = n4 + n3 >>> 1;
            int n6 = ((GroupAnchor)arrayList.get(n5)).location;
            int n7 = n6;
            // A negative location counts from the end: n2 is added before comparing. Example:
            // location -3 with n2 = 10 compares as 7.
            if (n6 < 0) {
                n7 = n6 + n2;
            }
            n6 = ObjectChecks.compareInts(n7, n);
            if (n6 < 0) {
                n4 = n5 + 1;
                continue;
            }
            if (n6 > 0) {
                n3 = n5 - 1;
                continue;
            }
            return n5;
        }
        // n4 is now where the key would go; returning -(n4 + 1) keeps the result negative even
        // when n4 is 0.
        return -(n4 + 1);
    }

    /** Where a group's slots start: slot 4 of its five ints (ActionDispatcher 22 reads it). */
    public static final int slotStart(int group, int[] groups) {
        return groups[group * 5 + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
