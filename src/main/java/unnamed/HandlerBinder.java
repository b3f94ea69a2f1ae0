/*
 * Receives Binder transactions for the ht3 interface and turns each known code into a callback.
 * onTransact checks the interface token for codes 1 to 16777215 and answers two special codes
 * directly. For codes 2 to 12 it reads the arguments from the Parcel and posts a Runnable,
 * carrying this binder and those arguments, to a Handler on the main Looper. Code 7 alone calls
 * the registry at once and writes the returned Bundle into the reply. asInterface hands callers
 * either the local ht3 or a proxy around a remote binder.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class HandlerBinder extends Binder implements ht3 {
    /**
     * May be null: each code still reads its arguments from the Parcel but posts nothing, and code
     * 7 then replies with a null Bundle.
     */
    public final CallbackRegistry callbacks;
    public final Handler handler;

    public HandlerBinder(CallbackRegistry callbacks) {
        super();
        this.callbacks = callbacks;
        // Registers this object as the local interface for descriptor ht3.h, which the
        // queryLocalInterface lookup in asInterface relies on.
        attachInterface(this, ht3.h);
        // The Handler is bound to the main Looper, so posted callbacks run on the main thread
        // rather than on the Binder thread that called onTransact.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns null for a null binder and the local ht3 when queryLocalInterface finds one in this
     * process; otherwise returns a new CallbackProxy whose remote field holds the binder.
     */
    public static ht3 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(ht3.h);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof ht3)) {
            CallbackProxy proxy = new CallbackProxy();
            proxy.remote = iBinder;
            return proxy;
        }
        return (ht3) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int i = code;
        Parcel parcel = data;
        // Codes outside 1 to 16777215 skip enforceInterface; within that range the Parcel must
        // start with the ht3.h token, or enforceInterface throws.
        if (i < 1 || i > 16777215) {

        } else {
            parcel.enforceInterface(ht3.h);
        }
        String str = ht3.h;
        // This code replies with the descriptor string alone.
        if (i == 1598968902) {
            reply.writeString(str);
            return true;
        } else if (i == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else {
            Handler handler2 = this.handler;
            CallbackRegistry callbackRegister = this.callbacks;
            // Each case reads its fields in a fixed order, which must match the order the sender
            // wrote them. The trailing int passed to a Runnable differs per code: BundleRunnable
            // gets 0, 1, 2 and 3 for codes 12, 4, 9 and 11, and StringBundleRunnable gets 0 for
            // code 3 and 1 for code 5.
            switch (code) {
                case 2:
                    int readInt = data.readInt();
                    Bundle bundle = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    // With a null registry the arguments are still consumed, and true is returned
                    // with nothing posted and nothing written to the reply.
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new IntBundleRunnable(this, readInt, bundle, 1));
                    return true;
                case 3:
                    String readString = data.readString();
                    Bundle bundle2 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new StringBundleRunnable(this, readString, bundle2, 0));
                    return true;
                case 4:
                    Bundle bundle3 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    // Codes 4 and 5 write a no-exception header to the reply even when nothing is
                    // posted, unlike the other posting codes.
                    if (callbackRegister != null) {
                        handler2.post(new BundleRunnable(this, bundle3, 1));
                    }
                    reply.writeNoException();
                    return true;
                case 5:
                    String readString2 = data.readString();
                    Bundle bundle4 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister != null) {
                        handler2.post(new StringBundleRunnable(this, readString2, bundle4, 1));
                    }
                    reply.writeNoException();
                    return true;
                case 6:
                    int relation = data.readInt();
                    Uri uri = (Uri) parcel.readTypedObject(Uri.CREATOR);
                    // The boolean arrives as an int; any nonzero value reads as true.
                    boolean z = parcel.readInt() != 0;
                    Bundle bundle5 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new UriResultRunnable(this, relation, uri, z, bundle5));
                    return true;
                case 7:
                    String readString3 = data.readString();
                    Bundle bundle6 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        // Reuses the bundle variable declared in case 2, which stays in scope
                        // across the whole switch.
                        bundle = null;
                    } else {
                        // Runs on the calling Binder thread rather than through the Handler,
                        // because the returned Bundle must be written into the reply before
                        // returning.
                        bundle = callbackRegister.extraCallbackWithResult(readString3, bundle6);
                    }
                    reply.writeNoException();
                    // writeTypedObject accepts a null Bundle, so the null-registry path still
                    // produces a valid reply.
                    reply.writeTypedObject(bundle, 1);
                    return true;
                case 8:
                    int width = data.readInt();
                    int height = data.readInt();
                    Bundle bundle7 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new ResizeRunnable(this, width, height, bundle7));
                    return true;
                case 9:
                    Bundle bundle8 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new BundleRunnable(this, bundle8, 2));
                    return true;
                case 10:
                    int first = data.readInt();
                    int second = data.readInt();
                    int third = data.readInt();
                    int fourth = data.readInt();
                    int fifth = data.readInt();
                    Bundle bundle9 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new LayoutRunnable(this, first, second, third, fourth, fifth, bundle9));
                    return true;
                case 11:
                    Bundle bundle10 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new BundleRunnable(this, bundle10, 3));
                    return true;
                case 12:
                    Bundle bundle11 = (Bundle) parcel.readTypedObject(Bundle.CREATOR);
                    if (callbackRegister == null) {
                        return true;
                    }
                    handler2.post(new BundleRunnable(this, bundle11, 0));
                    return true;
                default:
                    // Unknown codes fall back to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
