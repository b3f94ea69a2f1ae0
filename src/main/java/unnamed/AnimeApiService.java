package unnamed;

/**
 * The API the request builders are given (RequestBuilder's service; ApiRepository is one): the
 * backend's base URL, ending in '/', as the field they read.
 */
public abstract class AnimeApiService {
    public final String primary;

    protected AnimeApiService(String primary) {
        this.primary = primary;
    }
}
