/*
 * Comparator whose mode chooses between two orderings built on a wrapped comparator. Mode 0
 * compares Map.Entry keys. Any other mode compares the elements themselves, and on a tie compares
 * the layout nodes held by each NodeHolder.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class SwitchingComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    public SwitchingComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        Comparator comparator = this.comparator;
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // A null entry fails here with NullPointerException before its key is read.
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                return comparator.compare(entry.getKey(), entry2.getKey());
            default:
                int result = comparator.compare(obj, obj2);
                // ties are broken by the nodes' x() value, then by v()
                if (result == 0) {
                    androidx.compose.ui.node.b node = ((NodeHolder) obj).layoutNode;
                    androidx.compose.ui.node.b node2 = ((NodeHolder) obj2).layoutNode;
                    // For example, x() values of 3.0 and 3.0 defer to v(), while 1.0 against 2.0
                    // returns a negative result.
                    if (node.x() == node2.x()) {
                        result = CompareUtils.compareValues(node.v(), node2.v());
                    } else {
                        result = Float.compare(node.x(), node2.x());
                    }
                }
                return result;
        }
    }
}
