package app.util2;

import java.util.Collection;
import java.util.function.Predicate;

/** Collection helpers of the dictionary updater. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Drops every element the test accepts (the sync queues, by client or package); true when any went. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean removeMatching(Collection items, Predicate test) {
        return items.removeIf(test);
    }
}
