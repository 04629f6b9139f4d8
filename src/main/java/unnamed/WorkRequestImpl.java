/*
 * Final subclass of WorkRecord that only passes its id, spec data and set to the superclass.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestImpl extends WorkRecord {
    public WorkRequestImpl(UUID uuid, WorkSpecData workSpecData, LinkedHashSet linkedHashSet) {
        super(uuid, workSpecData, linkedHashSet);
    }
}
