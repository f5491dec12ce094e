/*
 * A flag source backed by the keyboard settings: isEnabled unwraps webRepo.enabledFlag through two
 * value layers on every call, and isVisible always returns true.
 */
package app.di3;

import condition.FlagSource;

import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;

public final class SettingsFeatureFlags implements FlagSource {
    public final KeyboardModule settings;

    public SettingsFeatureFlags(KeyboardModule settings) {
        this.settings = settings;
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) ((LazyValue) this.settings.webRepo.enabledFlag.getValue()).get()).booleanValue();
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}
