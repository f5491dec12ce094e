package events;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The keyboard's in-process event bus (InputViewController.eventBus): the panels it is handed to
 * (pages, GIF and voice reporters, stickers) post their events to it, and every listener gets each
 * event in the order they were added. A listener is removed by taking it out of listeners.
 */
public final class EventBus {
    public final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Function1 listener) {
        listeners.add(listener);
    }

    public void post(Object event) {
        for (Function1 listener : listeners) {
            listener.invoke(event);
        }
    }
}
