/*
 * Defines one source of informer data. It can load cached data or fetch fresh data for the enabled
 * ids, report its last update time and its refresh and request intervals, and reset. DEFAULT is an
 * inert implementation for when no real retriever exists.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

public interface InformersRetriever {

    /**
     * Has the empty id set and a last update time of 0. It returns null for both cache and fetch,
     * and Long.MAX_VALUE for both intervals, the largest value a long can hold.
     */
    InformersRetriever DEFAULT = new InformersRetriever() {
        @Override
        public InformerIdsProvider getIdsProvider() {
            return InformerIdsProvider.EMPTY;
        }

        @Override
        public long getLastUpdateTime(Context context) {
            return 0;
        }

        @Override
        public Map<String, InformerData> loadCached(Context context, Collection<String> enabledInformerIds) {
            return null;
        }

        @Override
        public void reset() {

        }

        @Override
        public Map<String, InformerData> fetch(Context context, Collection<String> enabledInformerIds) {
            return null;
        }

        @Override
        public long getRefreshInterval(Context context, Map<String, InformerData> informersData) {
            return Long.MAX_VALUE;
        }

        @Override
        public long getRequestInterval(Context context, Collection<String> enabledInformerIds) {
            return Long.MAX_VALUE;
        }
    };

    InformerIdsProvider getIdsProvider();

    long getLastUpdateTime(Context context);

    long getRefreshInterval(Context context, Map<String, InformerData> informersData);

    long getRequestInterval(Context context, Collection<String> enabledInformerIds);

    /**
     * Returns data held from earlier loads without a network call; fetch is the variant that
     * requests fresh data.
     */
    Map<String, InformerData> loadCached(Context context, Collection<String> enabledInformerIds);

    void reset();

    Map<String, InformerData> fetch(Context context, Collection<String> enabledInformerIds);

}
