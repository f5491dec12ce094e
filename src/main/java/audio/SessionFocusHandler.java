package audio;

import app.di3.ServiceLocator;

/**
 * The handler that ComponentProvider hands out for id 20 (a new one per request), bound to the
 * locator that made it: the keyboard config pull's etag store (keyboard.config.ModificationResultHandler
 * takes it as configapi.EtagUpdater).
 */
public final class SessionFocusHandler {
    public final ServiceLocator locator;

    public SessionFocusHandler(ServiceLocator locator) {
        this.locator = locator;
    }

    /** A new etag of the keyboard config (the pull found it modified): stored as config type 1's, which the next pull sends. */
    public void update(String etag) {
        ((keyboard.config.KeyboardConfigRepository) locator.webViewStore.getValue()).saveEtag(1, etag);
    }
}
