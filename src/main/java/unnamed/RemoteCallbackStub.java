/*
 * Receives callback calls from another process as a Binder and replays them on the main thread
 * against the wrapped callback. onTransact verifies the interface descriptor and answers two fixed
 * codes itself. For codes 2, 3 and 4 it reads an int and a Bundle and posts a task holding them;
 * any other code falls back to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackStub extends Binder implements RemoteCallbackInterface {
    public final com.inmobi.media.ik callback;
    public final Handler handler;

    public RemoteCallbackStub(com.inmobi.media.ik callback) {
        this.callback = callback;
        attachInterface(this, RemoteCallbackInterface.DESCRIPTOR);
        // Tasks run on the main looper rather than on the binder thread that delivered the
        // transaction.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteCallbackInterface.DESCRIPTOR;
        // Codes in this range must carry the matching interface token; otherwise enforceInterface
        // throws.
        if (1 <= code && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
        com.inmobi.media.ik target = this.callback;
        Handler handler = this.handler;
        if (code != 2) {
            if (code != 3) {
                if (code == 4) {
                    boolean flag = data.readInt() != 0;
                    Bundle extras = data.readTypedObject(Bundle.CREATOR);
                    // Codes 2 and 4 share one task type and differ only in its last argument, 0
                    // here versus 1.
                    handler.post(new BooleanBundleTask(target, flag, extras, 0));
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            } else {
                int resultCode = data.readInt();
                Bundle extras = data.readTypedObject(Bundle.CREATOR);
                handler.post(new IntBundleTask(target, resultCode, extras, 2));
            }
        } else {
            boolean flag = data.readInt() != 0;
            Bundle extras = data.readTypedObject(Bundle.CREATOR);
            handler.post(new BooleanBundleTask(target, flag, extras, 1));
        }
        // The reply stays empty because the callback only runs later, on the main thread.
        return true;
    }
}
