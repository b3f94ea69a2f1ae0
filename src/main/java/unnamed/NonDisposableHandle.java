/*
 * Acts as a shared no-op handle: disposing does nothing, cancelling is refused, and there is no
 * parent.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableResource, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean tryCancel(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final PendingItem getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
