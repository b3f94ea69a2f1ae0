/*
 * Stand-in for androidx.sqlite.SQLiteStatement (room-runtime and sqlite are Android libraries, not
 * served here): a prepared statement that binds arguments, steps through its rows and reads
 * columns. The one-letter methods are the renamed forms the first commit calls (c binds a long,
 * d a double with the value first, v a text, g a NULL, D steps, y reads a text column); each hands
 * on to the named method. The Android implementation is RoomSqlite.kt's AndroidStatement.
 */
package unnamed;

public interface c27 extends AutoCloseable {
    void bindLong(int index, long value);

    /** The value comes before the index, as in the code's calls. */
    void bindDouble(double value, int index);

    void bindString(int index, String value);

    /** Binds NULL at the index. */
    void clearBinding(int index);

    /** Steps: true while a row is there to read; a statement without rows runs and answers false. */
    boolean moveToNext();

    long getLong(int column);

    double getDouble(int column);

    String getString(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    boolean isClosed();

    /** Makes the statement ready to step again from the start, keeping its bindings. */
    void reset();

    /** Lets go of what the statement holds (its cursor). */
    void release();

    @Override
    void close();

    default void c(int index, long value) {
        bindLong(index, value);
    }

    default void d(double value, int index) {
        bindDouble(value, index);
    }

    default void v(int index, String value) {
        bindString(index, value);
    }

    default void g(int index) {
        clearBinding(index);
    }

    default boolean D() {
        return moveToNext();
    }

    default String y(int column) {
        return getString(column);
    }
}
