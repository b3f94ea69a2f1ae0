package unnamed;

import android.content.ContextWrapper;

/**
 * A single method, so a lambda can implement it.
 */
public interface ContextFactory {

    t79 create(ContextWrapper contextWrapper, k42 params);
}
