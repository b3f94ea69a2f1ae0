/*
 * Shared text constants: a separator, and two separators joined by a newline.
 */
package unnamed;

public abstract class Banners {
    public static final String separator = TextBytes.repeat(10, "H");

    public static final String doubleSeparator = separator + "\n" + separator;
}
