/*
 * Holds one shared EmptyAdapter instance, created once when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final EmptyAdapter EMPTY_ADAPTER = new EmptyAdapter();
}
