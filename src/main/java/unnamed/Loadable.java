package unnamed;

import java.io.IOException;

/**
 * Work started with load and stopped with a separate cancelLoad call.
 */
public interface Loadable {

    /**
     * Cancels the load.
     */
    void cancelLoad();

    /**
     * Performs the load.
     */
    void load() throws IOException;
}
