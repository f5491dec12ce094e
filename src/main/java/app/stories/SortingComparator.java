/*
 * Comparator with three orderings picked by mode: 0 defers to ComparatorFunctions.compareFunction
 * and uses its numeric result, 1 orders TimePoints by timestamp ascending, and any other mode
 * orders StateEntries by id and then by their string pairs.
 */
package app.stories;

import java.util.Comparator;
import java.util.List;

import app.state2.StateEntry;
import kotlin.Pair;
import timeline.TimePoint;

public final class SortingComparator implements Comparator {

    public final int mode;

    public SortingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                return ((Number) ComparatorFunctions.compareFunction.invoke(obj1, obj2)).intValue();
            case 1: {
                TimePoint a = (TimePoint) obj1;
                TimePoint b = (TimePoint) obj2;
                return Long.compare(a.timestamp, b.timestamp);
            }
            default: {
                StateEntry a = (StateEntry) obj1;
                StateEntry b = (StateEntry) obj2;
                if (a.id != b.id) {
                    // Entries with different ids are ordered by id alone, smallest first, whatever
                    // their pairs hold.
                    return (int) (a.id - b.id);
                }

                List pairs1 = a.pairs;
                List pairs2 = b.pairs;
                int minSize = Math.min(pairs1.size(), pairs2.size());

                // Pairs are compared position by position, first strings and then second strings,
                // and the first difference decides the order.
                for (int i = 0; i < minSize; i++) {
                    Pair p1 = (Pair) pairs1.get(i);
                    Pair p2 = (Pair) pairs2.get(i);

                    int firstCompare = ((String) p1.getFirst()).compareTo((String) p2.getFirst());
                    if (firstCompare != 0) {
                        return firstCompare;
                    }

                    int secondCompare = ((String) p1.getSecond()).compareTo((String) p2.getSecond());
                    if (secondCompare != 0) {
                        return secondCompare;
                    }
                }

                // When one list of pairs is a prefix of the other, the shorter sorts first: sizes
                // 2 and 3 give -1.
                return pairs1.size() - pairs2.size();
            }
        }
    }
}
