/*
 * Declares two no-argument methods, cancel and onCancelled, that implementers provide.
 */
package unnamed;

public interface CancelHandle {
    public void cancel();

    public void onCancelled();
}
