/*
 * Adds one step to the strategy that wraps an OpenSearchappUriLaunchStep for the URI, entry point
 * and clid in a PreferMyPackageLaunchStep; the strategy is not run here.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import ru.yandex.common.clid.AppEntryPoint;

public class SearchappLaunchStrategyHelper {
    public static void addOpenSearchappStep(final LaunchStrategy strategy, final Uri uri,
                      final AppEntryPoint entryPoint, final String clid) {
        strategy.addStep(new LaunchStrategies.PreferMyPackageLaunchStep(
                new LaunchStrategies.OpenSearchappUriLaunchStep(uri, entryPoint, clid)
        ));
    }
}
