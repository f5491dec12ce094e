package settings;

/**
 * The keyboard's settings, handed to ThemeUpdateReceiver as its ThemeSettings.
 */
public interface KeyboardSettings extends ThemeSettings {
}
