/*
 * Stand-in for androidx.sqlite.SQLiteConnection under its second renamed name, AppDatabase2: the
 * same connection as w17 (it extends it).
 */
package unnamed;

public interface AppDatabase2 extends w17 {
    /** prepare(sql) under the name the code reads rows by. */
    default DbCursor query(String sql) {
        return prepare(sql);
    }
}
