/*
 * Wraps another BundleWriter and forwards each write call to it unchanged, while also holding a
 * registry and a saver given at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSaverDelegate implements BundleWriter {

    public final SaveRegistry registry;

    public final BundleWriter delegate;

    public final BundleSaver saver;

    public BundleSaverDelegate(SaveRegistry registry, BundleWriter delegate, BundleSaver saver) {
        this.registry = registry;
        this.delegate = delegate;
        this.saver = saver;
    }

    @Override
    public final void write(Bundle bundle, String str) {
        this.delegate.write(bundle, str);
    }
}
