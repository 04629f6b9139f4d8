/*
 * Client side of a Binder interface. Each call writes the service's interface token, sends a
 * synchronous transaction on remote and decodes the reply, so remote must be set before either
 * call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifierProxy implements DeviceIdentifierService {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final String getOaid() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        // Both parcels are recycled in finally, even when transact or readException throws.
        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, parcel, parcel1, 0);
            // Rethrows an exception written by the service before the result is read.
            parcel1.readException();
            String result = parcel1.readString();
            return result;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    public final boolean isOaidTrackLimited() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            // Any nonzero int is read as true.
            int result = parcel1.readInt();
            return result != 0;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
