/*
 * A ViewModel whose only state is a SettingsAnalytics, kept across configuration changes.
 */
package settings;

import androidx.lifecycle.ViewModel;

public final class HelpScreenDependencies extends ViewModel {

    public final SettingsAnalytics settings;

    public HelpScreenDependencies(SettingsAnalytics settings) {
        super();
        this.settings = settings;
    }
}
