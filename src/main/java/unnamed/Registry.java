/*
 * Process-wide static state: a shared instance, an enabled flag and a set of pending keys.
 */
package unnamed;

import java.util.HashSet;

public final class Registry {
    public static final Registry instance = new Registry();
    public static boolean enabled;
    public static HashSet pendingKeys;

    static {
        pendingKeys = new HashSet();
    }

}
