/*
 * Holds a zero int default and a long duration built once by ye1.b.
 */
package unnamed;

public abstract class DurationDefaults {
    public static final int defaultValue;
    public static final long defaultDuration;

    static {
        defaultValue = 0;
        defaultDuration = ye1.b(0, 0, 0, 0, 15);
    }
}
