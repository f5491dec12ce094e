package audio;

import app.di3.ServiceLocator;

/**
 * The handler that ComponentProvider hands out for id 23 (a new one per request), bound to the locator
 * that made it: the keyboard config loader's listener (KeyboardConfigProvider's ConfigLoadTask tells it
 * that the cached config file could not be read and was deleted).
 */
public final class SessionOutputHandler implements listener.ConfigChangeListener {
    public final ServiceLocator locator;

    public SessionOutputHandler(ServiceLocator locator) {
        this.locator = locator;
    }

    /**
     * The cached keyboard config was dropped (null): its stored etag (config type 1's, SessionFocusHandler)
     * goes too, so that the next pull downloads the config whole instead of hearing "not modified".
     * Guess from the loader: nothing else keeps the dropped file's state.
     */
    @Override
    public void onConfigChanged(Object config) {
        if (config == null) {
            ((keyboard.config.KeyboardConfigRepository) locator.webViewStore.getValue()).saveEtag(1, "");
        }
    }
}
