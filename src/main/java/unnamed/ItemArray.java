/*
 * Wraps an array of b83 as a z73 and keeps the array reference it is given.
 */
package unnamed;

public final class ItemArray implements z73 {
    public final b83[] items;

    public ItemArray(b83[] items) {
        this.items = items;
    }
}
