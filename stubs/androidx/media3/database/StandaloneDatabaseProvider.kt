/* Stand-in for androidx.media3.database.StandaloneDatabaseProvider (media3 is an AAR, not served here): the database downloads are kept in, the app's. */
package androidx.media3.database

class StandaloneDatabaseProvider(@JvmField val context: android.content.Context)
