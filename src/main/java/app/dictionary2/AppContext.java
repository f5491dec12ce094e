package app.dictionary2;

import android.app.Application;

/**
 * Carries the Application whose private "dicts" directory holds downloaded components.
 */
public final class AppContext {
    public final Application application;

    public AppContext(Application application) {
        this.application = application;
    }
}
