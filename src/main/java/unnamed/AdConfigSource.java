package unnamed;

/**
 * Where the ad code reads the ad config (the current mediation setting): null when ads are off. The
 * code reads it under three names.
 */
public interface AdConfigSource {
    AdConfig current();

    default AdConfig getCurrent() {
        return current();
    }

    default AdConfig getAdConfig() {
        return current();
    }
}
