/*
 * Stand-in for a merged static helper under the renamed name xl8; members are added as callers
 * come into the build. So far: E0, koin-core's onOptions (the options run on a registered
 * definition; null runs none; see KoinModules.kt); k0, Room's SQLite.execSQL (see RoomSchema.kt's
 * SqlRunner).
 */
package unnamed

object xl8 {
    /**
     * The snapshot system's apply hook with a changed-state visitor: the runtime here keeps no
     * pending snapshot changes, so the visitor has nothing to visit.
     */
    @JvmStatic
    fun c0(flags: Int, visitor: kotlin.jvm.functions.Function1<Any?, Any?>) {
    }

    @JvmStatic
    fun E0(binding: ac4, options: Function1<Any?, Any?>?): ac4 = binding.applyOptions(options)

    @JvmStatic
    fun k0(connection: w17, sql: String) = SqlRunner.execute(connection, sql)
}
