/*
 * Enum with three constants, FORCE_NONE, FORCE_SQUARE and FORCE_RECTANGLE, and no fields or
 * behavior.
 */
package unnamed;

public enum ForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
