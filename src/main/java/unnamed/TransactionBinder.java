/*
 * Binder base for RemoteInterface implementations, with NO_FLAGS as a named zero value.
 */
package unnamed;

import android.os.Binder;

public abstract class TransactionBinder extends Binder implements RemoteInterface {
    public static final int NO_FLAGS = 0;
}
