/*
 * Stand-in for androidx.room.RoomDatabase under its own name (room-runtime is not served here): the
 * top of the Room stand-in's database (CoroutineContextHolder, q07, see unnamed/RoomDatabase.kt),
 * as the older screens cast a DAO's database to it for its invalidation tracker.
 */
package androidx.room

import unnamed.f64

abstract class RoomDatabase {
    abstract val invalidationTracker: f64
}
