/*
 * Returns whatever IBinder is in its public field, null until one is set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
