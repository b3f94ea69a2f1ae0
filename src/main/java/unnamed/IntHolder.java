/*
 * Immutable int wrapper usable as a map key: equality compares the wrapped ints and the hash is
 * the int itself.
 */
package unnamed;

public final class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntHolder)) {
            return false;
        }
        return this.value == ((IntHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
