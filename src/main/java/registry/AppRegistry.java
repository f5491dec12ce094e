package registry;

import android.content.Intent;

import javax.inject.Provider;

import app.modules.EventReporterRef;

/**
 * What the app's services and tiles reach without a component of their own. The Application fills
 * it in at start; until then both are null (and the quick settings tile refuses to work).
 */
public final class AppRegistry {
    /** The app's metrics reporter. */
    public static volatile EventReporterRef analytics;

    /** Gives the intent that opens the keyboard's setup screen. */
    public static volatile Provider<Intent> setupProvider;

    private AppRegistry() {
    }
}
