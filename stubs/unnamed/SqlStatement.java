package unnamed;

/*
 * Join: androidx.sqlite's SQLiteStatement under the renamed name SqlStatement, the bottom of the
 * statement names (c27, DbCursor), with the step and getText names the download queries call.
 * Connections (w17) answer it from prepare.
 */
public interface SqlStatement extends DbCursor {
    /** SQLiteStatement.step(): true while a row is there to read. */
    default boolean step() {
        return moveToNext();
    }

    /** SQLiteStatement.getText(column). */
    default String getText(int column) {
        return getString(column);
    }
}
