/*
 * Accumulates the smallest of several TTL values in pooled instances: obtain takes one from a pool
 * of up to four or creates one, resets it to Long.MAX_VALUE, addTtl and addProvider lower it,
 * getTtl reads it and release returns it to the pool. Long.MAX_VALUE means no limit throughout.
 * computeTtl and isExpired are static helpers that use retrievers to time refreshes and check
 * whether data is stale.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.core.util.Pools;

import java.util.Collection;
import java.util.Map;

import ru.yandex.searchlib.util.CollectionUtils;

public class TtlHelper {
    /**
     * Holds at most four idle helpers; releasing into a full pool returns false and the helper is
     * dropped.
     */
    private static final Pools.Pool<TtlHelper> pool = new Pools.SynchronizedPool<>(4);

    private long ttl = Long.MAX_VALUE;

    public static TtlHelper obtain() {
        TtlHelper result = pool.acquire();
        if (result == null) {
            result = new TtlHelper();
        } else {
            // A pooled helper still carries its previous minimum, so it must be reset here.
            result.ttl = Long.MAX_VALUE;
        }
        return result;
    }

    private TtlHelper() {
    }

    /**
     * Minimum refresh interval of all retrievers for the given data; Long.MAX_VALUE when the map
     * is empty or there are no retrievers.
     */
    public static long computeTtl(Context context,
                                  Collection<InformersRetriever> retrievers,
                                  Map<String, InformerData> informerDatas) {
        long result;

        if (!CollectionUtils.isEmptyMap(informerDatas)) {
            TtlHelper helper = TtlHelper.obtain();
            try {
                for (InformersRetriever retriever : retrievers) {
                    helper.addTtl(retriever.getRefreshInterval(context, informerDatas));
                }
                result = helper.getTtl();
            } finally {
                helper.release();
            }
        } else {
            result = Long.MAX_VALUE;
        }
        return result;
    }

    /**
     * Missing data is expired; TtlProvider data is expired once the current time passes the
     * retriever's last update plus the adjusted TTL, unless the TTL is Long.MAX_VALUE; other data
     * never expires. Last update at T with an adjusted TTL of 5 minutes is expired at T plus 6
     * minutes.
     */
    public static boolean isExpired(Context context, TimeMachine timeMachine,
                                    InformersRetriever retriever, InformerData informerData) {
        boolean result = false;
        if (informerData == null) {
            result = true;
        } else if (informerData instanceof TtlProvider) {
            long ttl = ((TtlProvider) informerData).getTtl();
            long adjustedTtl = timeMachine.adjust(ttl);
            long lastUpdateTime = retriever.getLastUpdateTime(context);
            if (ttl != Long.MAX_VALUE && System.currentTimeMillis() > lastUpdateTime + adjustedTtl) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns whether the pool took the helper back; it must not be used afterwards.
     */
    public boolean release() {
        return releaseHelper(this);
    }

    public static boolean releaseHelper(TtlHelper helper) {
        return pool.release(helper);
    }

    public void addTtl(long ttl) {
        this.ttl = Math.min(this.ttl, ttl);
    }

    public void addProvider(TtlProvider provider) {
        this.ttl = Math.min(this.ttl, provider.getTtl());
    }

    public long getTtl() {
        return ttl;
    }
}
