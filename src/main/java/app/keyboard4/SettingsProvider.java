package app.keyboard4;

/**
 * The keyboard's settings module as the keyboard view and the switcher hold it (KeyboardModule, which
 * they cast it back to for its stores).
 */
public interface SettingsProvider {
}
