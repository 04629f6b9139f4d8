/*
 * Binder interface with one call that passes a Bundle and a BundleCallback and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(Bundle bundle, BundleCallback callback) throws RemoteException;
}
