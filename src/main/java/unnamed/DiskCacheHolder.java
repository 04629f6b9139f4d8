/*
 * Pairs a storage system with a disk cache built over it for the given directory, size limit and
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DiskCacheHolder {
    public final StorageSystem scope;
    public final coil3.disk.a diskCache;

    public DiskCacheHolder(long maxSize, PathRef directory, StorageSystem storageSystem, EmptyCoroutineContext context) {
        this.scope = storageSystem;
        this.diskCache = new coil3.disk.a(storageSystem, directory, context, maxSize);
    }
}
