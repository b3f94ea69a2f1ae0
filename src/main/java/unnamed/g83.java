/*
 * Value type wrapping an int, compared and hashed by that int alone; toString gives Normal for 0,
 * Italic for 1 and Invalid for every other value.
 */
package unnamed;

public final class g83 {
    public final int a;

    public g83(int a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof g83) {
            return this.a == ((g83) other).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public final String toString() {
        if (this.a == 0) {
            return "Normal";
        }
        if (this.a == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
