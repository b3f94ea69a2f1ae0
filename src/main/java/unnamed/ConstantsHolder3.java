/*
 * Holds a zero flags constant, and builds one Placeholder when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new Placeholder(vl2.a, false);
    }
}
