package app.session;

/**
 * The locator's session listener slot (ServiceLocator.sessionListener): assigned from outside the
 * locator; the locator calls nothing on it.
 */
public interface SessionListener {
}
