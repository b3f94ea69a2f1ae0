/*
 * Stand-in for room-runtime's RoomDatabase.Builder (Room.databaseBuilder) under the renamed name
 * n07, as the app's database definition (DispatchingLambda 20) sets it up: its callback (t), its
 * migrations (a) and flags (q, r, s), and build (b), which opens the app's one database file
 * (AppDatabase.getInstance; the Room stand-in makes a file of another version again rather than
 * migrating it).
 */
package unnamed

import android.content.Context
import kotlin.reflect.KClass

class n07(@JvmField val type: KClass<*>, @JvmField val context: Context) {
    @JvmField var t: Any? = null
    @JvmField var q: Boolean = true
    @JvmField var r: Boolean = false
    @JvmField var s: Boolean = false
    @JvmField val migrations: MutableList<Any?> = ArrayList()

    fun a(vararg migration: Any?) {
        migrations.addAll(migration)
    }

    fun b(): Any = com.calbetor.animapp.database.AppDatabase.getInstance(context)
}

/** A database builder's argument (its callback), by kind. */
class ArgsHolder(@JvmField val kind: Int)

/** A schema migration of the app's database, by name (its body is not in the first commit). */
class SchemaMigration(@JvmField val name: String)
