/*
 * Client-side Binder proxy that calls a remote advertising-ID service through hand-built Parcel
 * transactions. Each call writes the interface token, sends a fixed transaction code (1 for the ID
 * string in b(), 2 for a boolean flag in d()), lets readException rethrow any error the service
 * reported, then reads the reply. Both parcels are recycled in finally, and remote must be set
 * before either call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvIdServiceProxy implements com.yandex.metrica.identifiers.impl.c {
    /**
     * Binder of the bound service; b() and d() dereference it directly, so a null value makes them
     * throw NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String b() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String advertisingId;
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            IBinder binder = this.remote;
            int code = 1;
            if (!binder.transact(code, data, reply, 0)) {
                int unused = com.yandex.metrica.identifiers.impl.b.e;
            }

            // readException rethrows an exception the service wrote into the reply, so the string
            // is read only from a normal reply.
            reply.readException();
            advertisingId = reply.readString();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or a read
            // throws.
            reply.recycle();
            data.recycle();
        }

        return advertisingId;
    }

    @Override
    public final boolean d() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            IBinder binder = this.remote;
            int code = 2;
            if (!binder.transact(code, data, reply, 0)) {
                int unused = com.yandex.metrica.identifiers.impl.b.e;
            }

            reply.readException();
            int value = reply.readInt();
            boolean enabled = false;
            // The flag travels as an int: 0 gives false and any nonzero value, such as 1 or 5,
            // gives true.
            if (value != 0) {
                enabled = true;
            }

            result = enabled;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }
}
