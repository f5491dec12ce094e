/*
 * Answers the updater feature's flag queries from the updater section of the current keyboard
 * config, read through the locator's lazily held config provider. Each getter fetches that section
 * again rather than caching it. The dialog interval is stored in the section's width and the check
 * period in its height.
 */
package app.di3;

import app.data.model.SizeConfig;
import keyboard.config.KeyboardConfigProvider;
import ru.yandex.mt.feature.updater.AppSelfUpdatingFeatureFlag;

public final class SelfUpdatingFlag implements AppSelfUpdatingFeatureFlag {
    public final ServiceLocator serviceLocator;

    public SelfUpdatingFlag(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    public final SizeConfig getSettings() {
        return ((KeyboardConfigProvider) this.serviceLocator.orientationStore.getValue()).getConfig().application.updater;
    }

    @Override
    public final String getBaseUrl() {
        // The updater's base URL is kept in the section's label field.
        return getSettings().label;
    }

    @Override
    public final boolean getEnabled() {
        return getSettings().enabled;
    }

    @Override
    public final int getMinShowUpdateDialogMinutes() {
        return getSettings().width;
    }

    @Override
    public final int getPeriodicUpdateCheckMinutes() {
        return getSettings().height;
    }
}
