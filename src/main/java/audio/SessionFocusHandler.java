package audio;

import app.di3.ServiceLocator;

/**
 * The audio session's focus handler that ComponentProvider hands out (a new one per request), bound
 * to the locator that made it.
 */
public final class SessionFocusHandler {
    public final ServiceLocator locator;

    public SessionFocusHandler(ServiceLocator locator) {
        this.locator = locator;
    }
}
