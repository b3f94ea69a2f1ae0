/*
 * Stand-in for androidx.sqlite.SQLiteStatement under its second renamed name, DbCursor: the same
 * statement as c27 (it extends it), so one statement object passes both names.
 */
package unnamed;

public interface DbCursor extends c27 {
    /** step(): moveToNext under the name DispatchFunction's queries use. */
    default boolean step() {
        return moveToNext();
    }

    /** getText(column): getString under the name DispatchFunction's queries use. */
    default String getText(int column) {
        return getString(column);
    }
}
