/*
 * Single-method callback that is called with three long progress values at a time.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long first, long second, long third);
}
