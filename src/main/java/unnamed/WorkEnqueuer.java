/*
 * Enqueues a single one-time work request under a unique name with a conflict policy, and declares
 * the periodic counterpart for subclasses.
 */
package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;

import java.util.List;

public abstract class WorkEnqueuer {

    /**
     * Enqueues a single one-time request as uniquely named work.
     */
    public final WorkOperation enqueueUnique(
            final String uniqueWorkName,
            final ExistingWorkPolicy existingWorkPolicy,
            final OneTimeRequest work) {
        List list = LayoutFactory.listOf(work);
        // The receiver must be an androidx.work.impl.b instance, or the cast throws
        // ClassCastException.
        androidx.work.impl.b impl = (androidx.work.impl.b) this;
        // The chain is built and enqueued in one step, returning its operation.
        return new UniqueWorkChain(impl, uniqueWorkName, existingWorkPolicy, list, 0).enqueue();
    }

    public abstract WorkOperation enqueueUniquePeriodic(
            final ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy,
            final WorkRequestImpl work);
}
