package ru.yandex.searchlib.deeplinking;

import android.content.Context;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * The library's steps for the widget's older (deprecated) launch calls: each adds to the caller's
 * strategy a step that opens the library's search UI under the caller's entry point and clid.
 */
public class LaunchStrategyBuilder {
    /** Search (query queryId): the search UI, as the widget's search line opens it. */
    public void buildSearchLaunchStrategy(final Context context, final LaunchStrategy strategy,
            final String queryId, final String containerUuid, final AppEntryPoint entryPoint,
            final String clid) {
        strategy.addStep(new LaunchStrategies.LaunchSearchUiStep(SearchLibInternalCommon.getSearchUi(),
                entryPoint, clid, 0, "widget"));
    }

    /** A query: the same search UI. */
    public void buildQueryLaunchStrategy(final Context context, final LaunchStrategy strategy,
            final String queryId, final String containerUuid, final AppEntryPoint entryPoint,
            final String clid) {
        buildSearchLaunchStrategy(context, strategy, queryId, containerUuid, entryPoint, clid);
    }

    /** An informer: the search UI, started by the informer. */
    public void buildInformerLaunchStrategy(final Context context, final LaunchStrategy strategy,
            final String containerUuid, final AppEntryPoint entryPoint, final String clid) {
        strategy.addStep(new LaunchStrategies.LaunchSearchUiStep(SearchLibInternalCommon.getSearchUi(),
                entryPoint, clid, 0, "informer"));
    }
}
