/*
 * Two color space names, with SRGB at ordinal 0 and DISPLAY_P3 at ordinal 1.
 */
package unnamed;

public enum ColorSpaceName {
    SRGB,
    DISPLAY_P3;
}
