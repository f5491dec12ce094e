/*
 * Turns one activity-alias component of this package on or off through the package manager.
 */
package app.keyboard4;

import android.app.Application;
import android.content.ComponentName;

import app.lifecycle.Defaults;

public final class KeyboardAliasToggle {

    public final Application application;
    public final ComponentName keyboardAlias;

    public KeyboardAliasToggle(final Application application) {
        this.application = application;
        this.keyboardAlias = new ComponentName(
                application,
                "com.android.inputmethod.latin.setup.SetupYandexKeyboardActivityAlias");
    }

    public final void disable() {
        int experiments = Defaults.value;
        // State 2 is COMPONENT_ENABLED_STATE_DISABLED and flag 1 is DONT_KILL_APP, so the app
        // process keeps running after the change.
        this.application.getPackageManager().setComponentEnabledSetting(this.keyboardAlias, 2, 1);
    }

    public final void enable() {
        int experiments = Defaults.value;
        // State 1 is COMPONENT_ENABLED_STATE_ENABLED, again with DONT_KILL_APP.
        this.application.getPackageManager().setComponentEnabledSetting(this.keyboardAlias, 1, 1);
    }
}
