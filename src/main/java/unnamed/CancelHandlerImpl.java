/*
 * Runs one of three cancel actions on a stored target when an error is reported, with the action
 * picked by an integer kind, and describes that action in toString.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements ErrorListener {
    /**
     * Kind 0 cancels a ScheduledFuture, 1 passes the error to a Callback2, and any other value
     * disposes a DisposableResource; target must be of the matching type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CancelHandlerImpl(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 1:
                ((Callback2) obj).invoke(th);
                return;
            default:
                ((DisposableResource) obj).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1:
                Callback2 callback = (Callback2) obj;
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                sb.append(callback.getClass().getSimpleName());
                sb.append("@");
                // The address is of this handler, not of the callback, so two handlers around the
                // same callback print differently.
                sb.append(DebugStrings.hexAddress(this));
                sb.append("]");
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((DisposableResource) obj) + "]";
        }
    }
}
