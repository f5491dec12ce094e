package collections;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** List helpers (the session list's rebuild, app.fenladex.SettingsCallback, removes its stale entries with it). */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /**
     * Removes, in place, every element for which predicate answers predicateValue (Kotlin's removeAll when
     * it is true, retainAll when it is false); true when anything was removed.
     */
    public static boolean removeWhere(List list, Function1 predicate, boolean predicateValue) {
        boolean removed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Boolean.valueOf(predicateValue).equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
