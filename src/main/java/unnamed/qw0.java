/*
 * Iterates over characters from first toward last by step and returns boxed Characters. The sign
 * of step decides whether the order is ascending or descending.
 */
package unnamed;

import java.util.Iterator;

public final class qw0
implements Iterator,
ha4 {
    public boolean c;
    public final int a;
    public int d;
    public final int b;

    public qw0(char first, char last, int step) {
        this.a = step;
        this.b = last;
        // An ascending range needs first <= last and a descending one needs first >= last.
        // Otherwise the iterator starts exhausted, with d set to last.
        boolean hasMore = step > 0 ? first <= last : first >= last;
        this.c = hasMore;
        this.d = hasMore ? (int)first : (int)last;
    }

    public boolean hasNext() {
        return this.c;
    }

    public Object next() {
        int n = this.d;
        // Reaching last returns it once and clears c instead of stepping, so 'a' to 'c' by 1 gives
        // a, b, c. A further call then goes to a54.i() and returns null.
        if (n == this.b) {
            if (this.c) {
                this.c = false;
            } else {
                a54.i();
                return null;
            }
        } else {
            this.d = this.a + n;
        }
        return Character.valueOf((char)n);
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
