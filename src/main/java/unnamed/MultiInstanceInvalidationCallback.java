/*
 * Binder interface for receiving invalidated names. DESCRIPTOR is formed by turning each '$' in
 * the literal into '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
    void onInvalidated(String[] names) throws RemoteException;
}
