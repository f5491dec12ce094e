package settings;

import androidx.lifecycle.k0_2;

/**
 * Only carries the SettingsAnalytics instance; it keeps no other state.
 */
public final class HelpScreenDependencies extends k0_2 {

    public final SettingsAnalytics settings;

    public HelpScreenDependencies(SettingsAnalytics settings) {
        super();
        this.settings = settings;
    }
}
