/*
 * Error listener that, on any error, disposes every handle in the array it was given.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorListener {
    public final DisposeHandle[] handles;

    public DisposeHandlersOnCancel(DisposeHandle[] handleArr) {
        this.handles = handleArr;
    }

    @Override
    public final void onError(Throwable th) {
        disposeHandles();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }

    /**
     * Handles are disposed in array order. A handle whose inner handle is null throws from
     * throwUninitialized, so the handles after it are left undisposed.
     */
    public final void disposeHandles() {
        for (DisposeHandle disposeHandle : this.handles) {
            DisposableHandle disposableHandle = disposeHandle.handle;
            if (disposableHandle == null) {
                MediaUtils.throwUninitialized("handle");
                throw null;
            }
            disposableHandle.dispose();
        }
    }
}
