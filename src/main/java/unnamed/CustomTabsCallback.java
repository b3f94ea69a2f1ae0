/*
 * A Binder callback interface that exposes only its descriptor constant.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    /**
     * Built by replacing each '$' in the literal with '.'.
     */
    public static final String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
