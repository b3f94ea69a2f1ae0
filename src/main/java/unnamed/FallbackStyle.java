/*
 * Holds a single shared KeyedBlock around BlockContent.instance, created at class load.
 */
package unnamed;

public abstract class FallbackStyle {

    public static final KeyedBlock fallbackShape = new KeyedBlock(
            -1548712596, BlockContent.instance, false);
}
