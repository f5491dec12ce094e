package app.service;

/**
 * The locator's audio session (ServiceLocator.stringsProvider), made once with the locator; the
 * locator calls nothing on it.
 */
public final class AudioSession {
}
