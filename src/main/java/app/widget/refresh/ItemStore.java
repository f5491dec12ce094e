/*
 * Tracks which stories have been marked seen and removes their items from observed widget lists.
 * markSeen records the story id as closed in preferences, then, holding the store's lock, calls
 * removeListenersFor. That method filters each still-reachable state registered under the key and
 * then drops the key's entry. Finally markSeen hands the key's stored Uri, if there is one, to the
 * image listener. Both maps start empty and are looked up by the same story id.
 */
package app.widget.refresh;

import app.callbacks.ImageRequestListener;

import app.inject.ShowScreenTimer;

import app.stories.ScreenPreferences;
import app.stories.StoryRepository;

import app.widgets.WidgetItem;

import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;

import flow.ObservableState;
import flow.ObservableStateImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemStore {
    public final StoryRepository storage;
    public final ScreenPreferences preferences;
    public final ImageRequestListener uriHandler;
    public final ShowScreenTimer eventSink;
    public final CoroutineScope scope;
    /**
     * Each value is a List of WeakReference to ObservableState; a reference whose state has been
     * collected is skipped, not removed on its own.
     */
    public final LinkedHashMap listenersByKey;
    public final LinkedHashMap uriByKey;

    public ItemStore(StoryRepository storage, ScreenPreferences preferences, ImageRequestListener uriHandler, ShowScreenTimer eventSink, CoroutineScope scope) {
        this.storage = storage;
        this.preferences = preferences;
        this.uriHandler = uriHandler;
        this.eventSink = eventSink;
        this.scope = scope;
        this.listenersByKey = new LinkedHashMap();
        this.uriByKey = new LinkedHashMap();
    }

    public final void markSeen(String storyId) {
        // apply sets the flag in the in-memory preferences at once and writes to disk
        // asynchronously, so the flag is already visible before any listener list is touched.
        this.preferences.closedWidgetsPrefs.edit().putBoolean(storyId, true).apply();
        synchronized (this) {
            removeListenersFor(storyId);
        }
        // Read outside the lock; a key with no Uri ends the call here, after its listeners have
        // already been removed.
        Uri uri = (Uri) this.uriByKey.get(storyId);
        if (uri == null) {
            return;
        }
        this.uriHandler.loadImage(uri);
    }

    /**
     * Not synchronized itself; markSeen holds the store's monitor around the call. If a list is
     * registered for the key, the key must not be null, since key.equals is called on it.
     */
    public final void removeListenersFor(String key) {
        LinkedHashMap linkedHashMap = this.listenersByKey;
        List list = (List) linkedHashMap.get(key);
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ObservableState state = (ObservableState) ((WeakReference) it.next()).get();
            if (state != null) {
                ObservableStateImpl stateImpl = (ObservableStateImpl) state;
                Iterable iterable = (Iterable) stateImpl.getValue();
                ArrayList arrayList = new ArrayList();
                // Keeps each item whose descriptor key differs, so duplicates all go: items keyed
                // [a, b, a] filtered with key a leave [b].
                for (Object obj : iterable) {
                    if (!key.equals(((WidgetItem) obj).getDescriptor().key)) {
                        arrayList.add(obj);
                    }
                }
                // The state gets a new list rather than an edited one, so its observers see a new
                // value.
                stateImpl.updateState(null, arrayList);
            }
        }
        // The key's list is dropped after the loop, so a second call for the same key returns at
        // once.
        linkedHashMap.remove(key);
    }
}
