/*
 * Produces a value from a held list when invoked, chosen by type: type 0 calls g() on the first
 * element as a wa4, and any other type trims empty edge strings.
 */
package unnamed;

import java.util.ArrayList;

public final class TrimmedListProvider implements rb3 {
    public final int type;
    public final ArrayList items;

    public TrimmedListProvider(int type, ArrayList items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        int start = 0;
        ArrayList items = this.items;
        switch (type) {
            case 0:
                return ((wa4) items.get(0)).g();
            // An empty list returns ul2.a. With one entry the start stays 0, and if H0's element
            // is empty the end is 0 too, giving an empty subList(0, 0).
            default:
                // drops an empty first and an empty last entry
                return items.isEmpty() ? ul2.a
                        : items.subList(((CharSequence) u11.z0(items)).length() == 0 && items.size() > 1 ? 1 : start,
                        ((CharSequence) u11.H0(items)).length() == 0 ? items.size() - 1 : items.size());
        }
    }
}
