/*
 * Holds a transport backend's reply as an immutable value: the response status plus the
 * milliseconds to wait before the next request, with value equality, hashing and a readable form.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse$Status;

public final class BackendResult {
    public final BackendResponse$Status status;
    public final long nextRequestWaitMillis;

    /**
     * A null status is refused. ThrowHelper.fail gets the message, and if it returns, throw null
     * raises a NullPointerException, so no instance holds a null status.
     */
    public BackendResult(BackendResponse$Status status, long nextRequestWaitMillis) {
        if (status == null) {
            ThrowHelper.fail("Null status");
            throw null;
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BackendResult) {
            BackendResult other = (BackendResult) object;
            return this.status.equals(other.status) && this.nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The status hash is mixed with 1000003, then the wait is folded to 32 bits and XORed in;
        // a wait of 4294967301 (high word 1, low word 5) folds to 1 ^ 5 = 4.
        int hash = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return (int) (waitMillis ^ (waitMillis >>> 32)) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        builder.append(this.status);
        builder.append(", nextRequestWaitMillis=");
        return HashHelper.appendLongSuffix(this.nextRequestWaitMillis, "}", builder);
    }
}
