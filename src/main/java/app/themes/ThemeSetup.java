package app.themes;

import android.app.Application;

/**
 * The container's theme file setup (ServiceLocator.fileCache): made once per locator with the
 * application, handed to the theme factory (ServiceFactory kind 9) as its config directory holder.
 */
public final class ThemeSetup {
    public final Application application;

    public ThemeSetup(Application application) {
        this.application = application;
    }
}
