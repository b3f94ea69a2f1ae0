/*
 * Holds one Lookup, created with LookupKeys.DEFAULT when the holder is built.
 */
package unnamed;

public final class LookupHolder {

    public final Lookup state = new Lookup(LookupKeys.DEFAULT);
}
