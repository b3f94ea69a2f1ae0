/*
 * Closes a possibly null AutoCloseable through Closeables, logging any exception instead of
 * throwing it; the instance also carries a pool, a handle map, a key set and a volatile closed
 * flag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseUtil {
	public final ObjectPool pool = new ObjectPool(18);
	public final LinkedHashMap handles = new LinkedHashMap();
	public final LinkedHashSet keys = new LinkedHashSet();
	public volatile boolean	closed;

	public static void closeQuietly(AutoCloseable closeable) {
		if (closeable != null) {
			try {
				Closeables.closeSafely(closeable);
			} catch (Exception exc) {
				ExceptionLogger.log(exc);
			}
		}
	}
}
