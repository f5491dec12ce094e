/*
 * Collects exceptions and throwables and pushes them to registered listeners on each addition.
 * Listeners receive a snapshot list of fixedItems followed by the exceptions, rebuilt only after a
 * change, together with the live throwables list. ObserverRegistry keeps one notifier per key and
 * replaces fixedItems before notifying.
 */
package ui.controls;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ErrorNotifier {
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final ArrayList exceptions = new ArrayList();
    /**
     * Starts empty; whoever replaces it must call notifyListeners so the snapshot is rebuilt.
     */
    public List fixedItems;
    public final ArrayList throwables = new ArrayList();
    /**
     * The same list object is reused and passed to every listener, so listeners see later rebuilds
     * rather than a frozen copy.
     */
    public final ArrayList snapshot = new ArrayList();
    public boolean snapshotValid = true;

    {
        fixedItems = kotlin.collections.CollectionsKt.emptyList();
    }

    public final void addException(Exception exception) {
        exceptions.add(exception);
        notifyListeners();
    }

    /** Records a binding error (the name the view binder reports them by). */
    public final void report(Exception exception) {
        addException(exception);
    }

    public final void addThrowable(Throwable throwable) {
        throwables.add(throwable);
        notifyListeners();
    }

    public final void notifyListeners() {
        // The snapshot is marked stale even with no listeners, so the next updateSnapshot rebuilds
        // it.
        snapshotValid = false;
        LinkedHashSet<Function2> listeners = this.listeners;
        if (listeners.isEmpty())
            return;
        updateSnapshot();
        Iterator<Function2> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Listeners run in registration order and must not add or remove listeners while being
            // called, because the set is iterated directly.
            iterator.next().invoke(snapshot, throwables);
        }
    }

    public final void updateSnapshot() {
        if (snapshotValid)
            return;
        snapshot.clear();
        // Fixed items come first, e.g. fixedItems [a] and exceptions [e1, e2] give [a, e1, e2].
        snapshot.addAll(fixedItems);
        snapshot.addAll(exceptions);
        snapshotValid = true;
    }
}
