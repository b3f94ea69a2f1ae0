/*
 * Enumerates two ad size choices, a banner and a medium rectangle.
 */
package unnamed;

public enum AdSizeType {
    BANNER,
    MEDIUM_RECTANGLE
}
