package listeners;

import events.PopupEvent;

/** Told of a popup's events (app.inject.SharedStateHolder.handleEvent). */
public interface PopupListener {
    void onEvent(PopupEvent event);
}
