package audio;

import app.di3.ServiceLocator;

/**
 * The audio session's input handler that ComponentProvider hands out (a new one per request), bound
 * to the locator that made it.
 */
public final class SessionInputHandler {
    public final ServiceLocator locator;

    public SessionInputHandler(ServiceLocator locator) {
        this.locator = locator;
    }
}
