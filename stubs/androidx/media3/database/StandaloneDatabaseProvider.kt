/* Stand-in for androidx.media3.database.StandaloneDatabaseProvider (media3 is an AAR, not served here): the database downloads are kept in, the app's; the download index (DownloadIndex) is made over it, and the download context keeps it (CronetHttpFactory.INSTANCE). */
package androidx.media3.database

class StandaloneDatabaseProvider(@JvmField val context: android.content.Context) : unnamed.SharedHttpState
