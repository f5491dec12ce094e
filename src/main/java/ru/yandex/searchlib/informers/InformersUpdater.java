package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

import ru.yandex.searchlib.UpdateListener;

public interface InformersUpdater {

    /**
     * Current informer data, keyed by informer id.
     */
    Map<String, InformerData> getInformers(Context context);

    /**
     * force is passed through to the implementation.
     */
    void update(Context context, InformersSettings settings, Collection<String> informerIds, boolean force);

    /**
     * Starts the updater.
     */
    void start(Context context);

    void stop();

    void clearCache(Context context);

    void addListener(UpdateListener updateListener);

    /** Starts an update of the informers (start, by the action handler's name). */
    default void refresh(Context context) {
        start(context);
    }

    /**
     * Starts an update now (after the caller reset the update state): the updater requests the
     * enabled informers that have no data yet.
     */
    default void forceUpdate() {
        start(ru.yandex.searchlib.SearchLibInternalCommon.getApplicationContext());
    }

    /** The informers' current data (getInformers, by the action handler's name). */
    default Map<String, InformerData> getInformersData(Context context) {
        return getInformers(context);
    }
}
