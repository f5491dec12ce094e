/*
 * Holds an optional set of StateHolder listeners; notifyListeners does nothing while the set is
 * null.
 */
package app.inject;

import java.util.Set;

import app.sync.StateHolder;

public final class ListenerSet {
    public Set listeners;

    public final void notifyListeners() {
        if (this.listeners != null) {
            for (StateHolder stateHolder : (Set<StateHolder>) this.listeners) {
                stateHolder.getClass();
            }
        }
    }
}
