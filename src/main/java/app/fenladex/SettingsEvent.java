/*
 * Settings screen events; SettingsCallback publishes ON_APPLY_SETTINGS among them.
 */
package app.fenladex;

public enum SettingsEvent {
    ERROR,
    ON_DELETE,
    ON_APPLY_SETTINGS,
    DEFAULT;

    SettingsEvent() {}
}
