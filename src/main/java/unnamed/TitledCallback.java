package unnamed;

/**
 * Exposes a title string and takes a Listener3 through setListener.
 */
public interface TitledCallback {
    String getTitle();

    void setListener(Listener3 listener);
}
