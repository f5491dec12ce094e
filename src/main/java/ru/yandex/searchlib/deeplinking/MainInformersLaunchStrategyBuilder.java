/*
 * Declares how the weather, traffic and stocks informers add their launch steps: each method
 * appends to the strategy it is given rather than returning a new one.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import ru.yandex.common.clid.AppEntryPoint;

public interface MainInformersLaunchStrategyBuilder {
    void launchWeather(Context context,
                       LaunchStrategy strategy,
                       String weatherUrl,
                       String regionId,
                       AppEntryPoint entryPoint,
                       String source);

    /**
     * In DefaultMainInformersLaunchStrategyBuilder, ratesUrl is resolved against the default
     * traffic URL.
     */
    void launchTraffic(Context context,
                       LaunchStrategy strategy,
                       String ratesUrl,
                       AppEntryPoint entryPoint,
                       String source);

    void launchStocks(Context context,
                      LaunchStrategy strategy,
                      String informerId,
                      String stocksUrl,
                      AppEntryPoint entryPoint,
                      String source);
}
