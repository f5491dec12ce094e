/*
 * Holds the Application and the OEM settings together so both can be handed on as one object.
 */
package app.di4;

import app.prefs.OemSettings;

import android.app.Application;

public final class AppDependencies {
    public final Application application;
    public final OemSettings oemSettings;

    public AppDependencies(Application application, OemSettings oemSettings) {
        this.application = application;
        this.oemSettings = oemSettings;
    }
}
