/*
 * Names three text positions: a cursor, and the start and end of a selection.
 */
package unnamed;

public enum SelectionType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
