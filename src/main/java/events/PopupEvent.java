package events;

/**
 * What a popup reports to its listener when it goes (app.inject.SharedStateHolder.handleEvent hands it
 * on after releasing the popup's handle). Guess (from that one caller): a marker type, each popup
 * defining its own events.
 */
public interface PopupEvent {
}
