package audio;

import app.di3.ServiceLocator;

/**
 * The audio session's output handler that ComponentProvider hands out (a new one per request), bound
 * to the locator that made it.
 */
public final class SessionOutputHandler {
    public final ServiceLocator locator;

    public SessionOutputHandler(ServiceLocator locator) {
        this.locator = locator;
    }
}
