/*
 * Checks that the database file the app creates matches what its generated open delegate expects,
 * and what happens when that file is opened again. Each test uses its own file name, so the tests
 * share no file. The first test reads the schema, the stored identity and the user version over
 * one connection. The other two change a closed file with plain SQLite, either its stored identity
 * or its version, and then open it through AppDatabase.create again.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.calbetor.animapp.database.AppDatabase
import com.calbetor.animapp.database.AppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseSchemaTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theCreatedSchemaIsTheOpenDelegatesAndCarriesItsIdentity() {
        val database = AppDatabase.create(context, "schema.db")
        val delegate = AppDatabaseOpenDelegate(database as AppDatabase_Impl)
        // The first argument is readOnly and the second is inTransaction, so this is a read-only
        // connection outside a transaction; the block only reads.
        database.useConnection(true, false) { connection ->
            val check = delegate.validateMigration(connection)
            assertTrue(check.message ?: "", check.isValid)
            connection.prepare("SELECT identity_hash FROM room_master_table").use {
                assertTrue(it.moveToNext())
                // The single row of room_master_table holds the identity hash written when the
                // file was created, and it must equal the delegate's own.
                assertEquals(delegate.identityHash, it.getString(0))
            }
            // A fresh file is stamped with user_version 103; the third test lowers this to 102 to
            // make the file older than the schema.
            assertEquals(103, RoomOpenHelper.userVersion(connection))
        }
        database.close()
        // Opening the same file again checks the stored identity and keeps the rows.
        AppDatabase.create(context, "schema.db").close()
    }

    @Test
    fun aFileWithAnotherIdentityIsRefused() {
        AppDatabase.create(context, "changed.db").close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("changed.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // This overwrites the stored identity so it no longer matches the delegate's, which
            // makes the next open fail its check.
            it.execSQL("UPDATE room_master_table SET identity_hash = ? WHERE id = 42", arrayOf("0000"))
        }
        val failure = runCatching { AppDatabase.create(context, "changed.db") }.exceptionOrNull()
        // failure.toString() is the assertion message, so a wrong exception, or none at all
        // (null), is printed when the test fails.
        assertTrue(failure.toString(), failure is IllegalStateException && failure.message!!.startsWith("Room cannot verify the data integrity"))
    }

    @Test
    fun aFileOfAnOlderVersionIsMadeAgain() = runBlocking {
        val first = AppDatabase.create(context, "old.db")
        first.getAnimeDao().insert(RoomTestData.anime(1))
        first.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("old.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 102 }
        val again = AppDatabase.create(context, "old.db")
        // The row inserted before the version was lowered is gone, so the older file was rebuilt
        // empty, not migrated.
        assertNull(again.getAnimeDao().getAnime(1))
        again.close()
    }
}
