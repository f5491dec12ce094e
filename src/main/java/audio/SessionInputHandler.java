package audio;

import app.di3.ServiceLocator;

/**
 * The handler that ComponentProvider hands out for id 21 (a new one per request), bound to the
 * locator that made it: the keyboard config provider's parserProvider, through which the config
 * sync (app.jallezo.SyncTask) reaches the locator's config repository.
 */
public final class SessionInputHandler {
    public final ServiceLocator locator;

    public SessionInputHandler(ServiceLocator locator) {
        this.locator = locator;
    }
}
