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

    /**
     * The built-in address of the dictionaries config (the settings' pref_config_url default).
     */
    public final String getUrl() {
        return "https://configs.example/android/configs/v102.9/dictionaries.json";
    }
}
