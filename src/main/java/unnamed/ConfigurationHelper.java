/*
 * Derives a window size class from the context's current resource configuration, through one
 * shared instance.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationHelper {

    public static final ConfigurationHelper instance = new ConfigurationHelper();

    public final int getWindowSizeClass(Context context) {
        return ExceptionLogger.fromConfiguration(context.getResources().getConfiguration());
    }

}
