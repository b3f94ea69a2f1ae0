/*
 * Stand-in for the companion of androidx.sqlite's FrameworkSQLiteDatabase (an AAR, not served)
 * under the renamed name DatabaseHolder: the conflict clauses (NAMES) and the lazily looked-up
 * SQLiteDatabase.getThreadSession method, which ServiceProvider kind 25 finds.
 */
package unnamed

import java.lang.reflect.Method

object DatabaseHolder {
    @JvmField val NAMES = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

    @JvmField val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) { ServiceProvider(25).invoke() as Method? }
}
