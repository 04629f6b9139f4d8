/*
 * Reference node that holds its value through a SoftReference registered on the given queue, while
 * keeping its NodeEntry strongly.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftReferenceNode extends SoftReference implements ReferenceNode {
    public final NodeEntry entry;

    public SoftReferenceNode(ReferenceQueue referenceQueue, Object obj, NodeEntry nodeEntry) {
        super(obj, referenceQueue);
        this.entry = nodeEntry;
    }

    @Override // unnamed.ReferenceNode
    public final NodeEntry getEntry() {
        return this.entry;
    }

    /**
     * Ignores the value, because the referent is fixed at construction.
     */
    @Override // unnamed.ReferenceNode
    public final void setValue(Object value) {
    }

    /**
     * Each node counts as weight 1; subclasses may override this.
     */
    @Override // unnamed.ReferenceNode
    public int weight() {
        return 1;
    }

    /**
     * Fixed answers: the node is never retired and always active.
     */
    @Override // unnamed.ReferenceNode
    public final boolean isRetired() {
        return false;
    }

    @Override // unnamed.ReferenceNode
    public final Object getReferent() {
        return get();
    }

    /**
     * Builds a fresh soft node for the new queue, value and entry, and leaves this one unchanged.
     */
    @Override // unnamed.ReferenceNode
    public ReferenceNode copyFor(ReferenceQueue referenceQueue, Object obj, NodeEntry nodeEntry) {
        return new SoftReferenceNode(referenceQueue, obj, nodeEntry);
    }

    @Override // unnamed.ReferenceNode
    public final boolean isActive() {
        return true;
    }
}
