/*
 * Declares three distinct shared instances of a BaseMode subclass, told apart only by identity.
 */
package unnamed;

public final class ComparatorMode extends BaseMode {
    public static final ComparatorMode FIRST = new ComparatorMode();
    public static final ComparatorMode SECOND = new ComparatorMode();
    public static final ComparatorMode THIRD = new ComparatorMode();
}
