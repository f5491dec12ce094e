// Stand-in: the self-updater library's feature flag interface, not in the tree; the members app.di3.SelfUpdatingFlag implements.
package ru.yandex.mt.feature.updater;

public interface AppSelfUpdatingFeatureFlag {
    String getBaseUrl();

    boolean getEnabled();

    int getMinShowUpdateDialogMinutes();

    int getPeriodicUpdateCheckMinutes();
}
