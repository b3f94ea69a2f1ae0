/*
 * Stand-in for androidx.sqlite.SQLiteConnection (not served): a connection that prepares
 * statements. E is the renamed form of prepare. The Android implementation is RoomSqlite.kt's
 * AndroidConnection, over android.database.sqlite.SQLiteDatabase.
 */
package unnamed;

public interface w17 extends AutoCloseable {
    SqlStatement prepare(String sql);

    default SqlStatement E(String sql) {
        return prepare(sql);
    }

    @Override
    void close();
}
