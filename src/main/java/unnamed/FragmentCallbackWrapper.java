/*
 * Holds a fragment lifecycle callback as its delegate, rejecting null through getClass's
 * NullPointerException.
 */
package unnamed;

import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback;

public final class FragmentCallbackWrapper {

    public final LifecycleCallbacksBase delegate;

    public FragmentCallbackWrapper(FragmentLifecycleCallback fragmentLifecycleCallback) {
        fragmentLifecycleCallback.getClass();
        this.delegate = fragmentLifecycleCallback;
    }
}
