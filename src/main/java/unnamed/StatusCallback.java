/*
 * Receives a provider name and a flag saying whether that provider is now active.
 */
package unnamed;

public interface StatusCallback {
    void onStatusChanged(String provider, boolean isActive);
}
