/*
 * A PlanResult holding an added list and a removed list, both set once in the constructor. The
 * getters return those same list objects, so callers share them.
 */
package app.migration;

import java.util.ArrayList;
import java.util.List;

public final class PairOfLists implements PlanResult {
    public final ArrayList added;
    public final ArrayList removed;

    public PairOfLists(ArrayList added, ArrayList removed) {
        this.added = added;
        this.removed = removed;
    }

    public final List getAdded() {
        return this.added;
    }

    public final List getRemoved() {
        return this.removed;
    }
}
