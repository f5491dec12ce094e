/*
 * Groups three collaborators in final fields that are set once by the constructor: the Abt
 * settings, a settings store and a marker.
 */
package app.abt;

import app.prefs.AbtSettings;
import app.settings2.Marker;
import app.settings2.SettingsStore;

public final class DependencyBundle {
    public final AbtSettings accountRepository;
    public final SettingsStore environment;
    public final Marker eventTracker;

    public DependencyBundle(AbtSettings abtSettings, SettingsStore settingsStore, Marker marker) {
        this.accountRepository = abtSettings;
        this.environment = settingsStore;
        this.eventTracker = marker;
    }
}
