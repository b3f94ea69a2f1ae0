/*
 * Mutable, serializable int holder whose string form is the decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(value);
    }
}
