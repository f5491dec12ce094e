/*
 * Passes destroy, start and stop events on to every TrackedTarget in a set backed by a
 * WeakHashMap. The set holds its members only weakly, so a target with no other references can
 * drop out without being removed.
 */
package app.input;

import app.common.CollectionUtils;
import app.target.TrackedTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements FullscreenElement {
    public final Set listeners;

    public LifecycleDispatcher() {
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void onDestroy() {
        // Loops over a snapshot list from CollectionUtils, not the weak set itself; all three
        // callbacks do the same.
        for (TrackedTarget target : (ArrayList<TrackedTarget>) CollectionUtils.getSnapshot((Set) this.listeners)) {
            target.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (TrackedTarget target : (ArrayList<TrackedTarget>) CollectionUtils.getSnapshot((Set) this.listeners)) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (TrackedTarget target : (ArrayList<TrackedTarget>) CollectionUtils.getSnapshot((Set) this.listeners)) {
            target.onStop();
        }
    }
}
