package app.ui;

/**
 * The locator's UI controller slot (ServiceLocator.uiController): assigned from outside the
 * locator; the locator calls nothing on it.
 */
public class UiController {
}
