package app.keyboard4;

/**
 * The holder of the settings' preference store as KeyboardModule takes it (SettingsStorage).
 */
public interface AccountRepository {
}
