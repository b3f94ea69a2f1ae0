/*
 * Immutable label with start and end offsets and an order value; the three-argument constructor
 * sets order to -1. Neither constructor checks that start precedes end.
 */
package unnamed;

public final class TextRange {
    public final int order;
    public final String label;
    public final int start;
    public final int end;

    public TextRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        order = -1;
    }

    public TextRange(int start, int end, int order, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.order = order;
    }
}
