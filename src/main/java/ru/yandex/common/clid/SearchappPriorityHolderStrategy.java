/*
 * Picks which application holds the "bar" type and passes every other type through unchanged.
 * Candidates come from ClidManager's install-time map: first a priority application, then a
 * searchapp package, then the current holder if it is installed and has a clid item of this type,
 * otherwise the provided application. Only the null case and the final fallback are logged.
 */
package ru.yandex.common.clid;

import java.util.Map;

import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SearchappPackageUtils;

public final class SearchappPriorityHolderStrategy implements ChooseHolderStrategy {
    @Override
    public final String chooseHolder(final String provided, final String sourcePackage, final String currentHolderForType, final String type, final ClidManager clidManager) {
        if (!"bar".equals(type)) {
            return provided;
        }

        // A null provided application returns before any ClidManager lookup.
        if (provided == null) {
            Log.debug("[SL:SearchappPriorityHolder]", "Provided application is null. Chosen application: null.");
            return null;
        }

        String preferred = provided;
        try {
            Map<String, Long> apps = clidManager.getInstallTimes();

            final String searchApplication = ApplicationUtils.selectApplication(apps, ApplicationUtils.PRIORITY_APPLICATIONS);
            if (searchApplication != null) {
                return searchApplication;
            }

            final String searchappApplication = ApplicationUtils.selectApplication(
                    apps, SearchappPackageUtils.filterSearchappPackages(clidManager, apps.keySet()));
            if (searchappApplication != null) {
                return searchappApplication;
            }

            final ClidProvider provider = clidManager.getProvider();
            // The current holder is kept only when it appears in the install-time map and the
            // provider returns a clid item for it and this type.
            if (apps.containsKey(currentHolderForType) && provider.getClidItem(currentHolderForType, type, currentHolderForType) != null) {
                preferred = currentHolderForType;
            }
        } catch (InterruptedException e) {
            // keep the provided application
        }
        if (Log.isEnabled()) {
            Log.debug("[SL:SearchappPriorityHolder]", "Chosen application: ".concat(String.valueOf(preferred)));
        }
        return preferred;
    }
}
