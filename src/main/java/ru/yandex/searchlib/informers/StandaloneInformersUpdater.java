/*
 * Keeps informer data fresh by reading it from a set of retrievers, holding it in an in-memory
 * cache and booking the next refresh with the update scheduler. Requests enter through
 * requestUpdate, which queues a cancel flag and lets only the caller that found the queue empty
 * drain it through processUpdateQueue and doUpdate. doUpdate either calls updateInformers at once
 * or goes through checkUpdateDelay, which may postpone the work by a random delay. updateInformers
 * reads retriever data, broadcasts start, finish or cancel, refreshes the cache through
 * loadInformers and schedules the next run with a delay from getNextUpdateDelay. The cache is
 * guarded by lock and the request queue by synchronizing on the queue itself; start runs on launch
 * and decides between scheduling and requesting an update.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.preferences.InformersDataPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.util.LocationUpdater;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;

class StandaloneInformersUpdater extends BaseInformersUpdater {
    /**
     * Spacing between update attempts before timeMachine.adjust, ten minutes; the floor for the
     * next delay and the throttle used by start.
     */
    static final long attemptInterval;
    /**
     * Ceiling for any computed delay, one day; start also waits this long (adjusted) when no
     * informer is enabled.
     */
    static final long maxInterval;
    /**
     * getRandomDelay picks uniformly below this bound of thirty seconds.
     */
    static final long maxRandomDelay;
    /**
     * A random delay shorter than one second is not scheduled; scheduleDelayedUpdate updates at
     * once instead.
     */
    static final long minDelay;
    /**
     * A pending delay counts as over once less than one second of it remains.
     */
    static final long delayTolerance;

    /**
     * Used when the TTL computation gives no bound (Long.MAX_VALUE); unlike the attempt interval
     * it is not passed through timeMachine.adjust.
     */
    private static final long defaultInterval;

    static {
        defaultInterval = TimeUnit.MINUTES.toMillis(15);
        attemptInterval = TimeUnit.MINUTES.toMillis(10);
        maxInterval = TimeUnit.DAYS.toMillis(1);
        maxRandomDelay = TimeUnit.SECONDS.toMillis(30);
        minDelay = TimeUnit.SECONDS.toMillis(1);
        delayTolerance = TimeUnit.SECONDS.toMillis(1);
    }

    /**
     * Guards informerDataCache and the settings read that getNextUpdateDelay merges with it.
     */
    private final Object lock = new Object();

    private final LocalPreferencesHelper preferencesHelper;
    private final InformersConsumers settingsProvider;
    private final InformersRetrieversProvider retrieversProvider;
    private final NotificationConfig notificationConfig;
    private final MetricaLogger metricaLogger;
    private final TimeMachine timeMachine;

    /**
     * Maps informer id to its last loaded data; putToCache writes an entry for every enabled id,
     * with a null value when no data came back.
     */
    private final Map<String, InformerData> informerDataCache;

    /**
     * Each element is the cancel flag of one pending request; the head stays in the queue while it
     * is processed, so a non-empty queue means a drain is running.
     */
    private final ConcurrentLinkedQueue<Boolean> updateRequests = new ConcurrentLinkedQueue<>();

    StandaloneInformersUpdater(LocalPreferencesHelper preferencesHelper,
                               InformersConsumers settingsProvider,
                               InformersRetrieversProvider retrieversProvider, NotificationConfig notificationConfig,
                               MetricaLogger metricaLogger, TimeMachine timeMachine) {
        this.preferencesHelper = preferencesHelper;
        this.settingsProvider = settingsProvider;
        this.retrieversProvider = retrieversProvider;
        this.notificationConfig = notificationConfig;
        this.metricaLogger = metricaLogger;
        this.timeMachine = timeMachine;
        informerDataCache = new HashMap<String, InformerData>();
    }


    /**
     * Newest last-update time over all retrievers, 0 when there are none; updateInformers compares
     * it before and after retrieval to see whether any retriever refreshed.
     */
    private long getLastUpdateTime(Context context) {
        long result = 0;
        Collection<InformersRetriever> retrievers = retrieversProvider.getRetrievers();
        for (InformersRetriever currentRetriever : retrievers) {
            result = Math.max(result, currentRetriever.getLastUpdateTime(context));
        }
        return result;
    }

    /**
     * Builds the data to time from fresh values and the cache, limited to enabled ids with fresh
     * values winning per id, then clamps the minimum TTL. With an adjusted attempt interval of 10
     * minutes, a 5 minute TTL gives 10 minutes, a 2 day TTL gives 1 day, and no data gives the 15
     * minute default.
     */
    private long getNextUpdateDelay(Context context, Map<String, InformerData> currentInformerData) {
        Map<String, InformerData> informerData;
        synchronized (lock) {
            final InformersSettings settings = settingsProvider.getSettings();
            Set<String> enabledIds = getEnabledInformerIds(settings);
            Map<String, InformerData> cachedInformerData = informerDataCache;
            // With nothing enabled the data stays null, computeTtl returns Long.MAX_VALUE and the
            // default interval is used.
            if (CollectionUtils.isEmpty(enabledIds)) {
                informerData = null;
            } else if (CollectionUtils.isEmptyMap(currentInformerData)) {
                informerData = retainKeys(cachedInformerData, enabledIds);
            } else if (CollectionUtils.isEmptyMap(cachedInformerData)) {
                informerData = retainKeys(currentInformerData, enabledIds);
            } else {
                // Both maps hold data: for each enabled id the fresh value is taken, else the
                // cached one, and ids found in neither are left out.
                informerData = new HashMap<>(enabledIds.size());
                for (String id : enabledIds) {
                    InformerData informer = currentInformerData.get(id);
                    if (informer == null) {
                        informer = cachedInformerData.get(id);
                    }
                    if (informer != null) {
                        informerData.put(id, informer);
                    }
                }
            }
        }

        long result = TtlHelper.computeTtl(context, retrieversProvider.getRetrievers(), informerData);

        if (result == Long.MAX_VALUE) {
            result = defaultInterval;
        } else {
            result = Math.max(getMinAttemptInterval(), result);
            result = Math.min(result, maxInterval);
        }
        return result;
    }

    /**
     * Asks every retriever whose ids overlap the enabled ones to fetch the whole enabled set,
     * merges the results (a later retriever overwrites an earlier one on the same id), keeps only
     * enabled ids and stores them in the cache. Returns null when nothing was found.
     */
    private Map<String, InformerData> loadInformers(Context context, Set<String> enabledIds) {
        Map<String, InformerData> retrieverInformerData = null;

        for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
            Set<String> ids = retriever.getIdsProvider().getIds();
            if (!Collections.disjoint(enabledIds, ids)) {
                Map<String, InformerData> retrieved = retriever.fetch(context, enabledIds);
                if (!CollectionUtils.isEmptyMap(retrieved)) {
                    if (retrieverInformerData == null) {
                        retrieverInformerData = new HashMap<>(enabledIds.size());
                    }
                    retrieverInformerData.putAll(retrieved);
                }
            }
        }

        Map<String, InformerData> result = null;

        if (!CollectionUtils.isEmptyMap(retrieverInformerData)) {
            for (String id : enabledIds) {
                InformerData informer = retrieverInformerData.get(id);
                if (informer != null) {
                    if (result == null) {
                        result = new HashMap<>(retrieverInformerData.size());
                    }
                    result.put(id, informer);
                }
            }
        }
        // Runs even when result is null, so every enabled id gets a cache entry, null when it had
        // no data.
        putToCache(enabledIds, result);

        return result;
    }

    /**
     * Returns a copy of m1 limited to ids, or null for an empty m1; retainAll works on the copy's
     * key set, so m1 is left unchanged.
     */
    private static Map<String, InformerData> retainKeys(
            Map<String, InformerData> m1,
            Set<String> ids) {
        Map<String, InformerData> result;
        if (CollectionUtils.isEmptyMap(m1)) {
            result = null;
        } else {
            result = new HashMap<>(m1.size());
            result.putAll(m1);
            result.keySet().retainAll(ids);
        }
        return result;
    }

    private InformersDataPreferences getPreferences() {
        return preferencesHelper.getPreferences().getInformersPreferences();
    }

    /**
     * Cached ids outside enabledIds keep their old values; enabled ids missing from newData are
     * overwritten with null.
     */
    private void putToCache(Collection<String> enabledIds, Map<String, InformerData> newData) {
        synchronized (lock) {
            for (String id : enabledIds) {
                InformerData informer = null;
                if (newData != null) {
                    informer = newData.get(id);
                }
                informerDataCache.put(id, informer);
            }
        }
    }

    /**
     * Stores the newest retriever update time as the last successful update, then broadcasts that
     * data changed.
     */
    public void onUpdateFinished(final Context context) {
        final InformersDataPreferences pref = preferencesHelper.getPreferences().getInformersPreferences();
        pref.setLastSuccessfulUpdate(getLastUpdateTime(context));
        InformerDataUpdateHelper.sendUpdated(context);
    }

    /**
     * Returns 0 when data came back and some retriever's update time moved, 1 when data came back
     * without that, 4 when no data came back and 5 when no ids were given. Listeners are notified,
     * the cache is reloaded and the next run is scheduled in every case.
     */
    int updateInformers(final Context context, final Set<String> enabledInformers) {
        int updateResult = 0;
        boolean cancel = true;
        Map<String, InformerData> newData = null;
        if (!CollectionUtils.isEmpty(enabledInformers)) {
            if (Log.isEnabled()) {
                Log.debug("[SL:StandaloneInformersUpdater]", "Update informers: [" +
                        TextUtils.join(", ", enabledInformers) + "]");
            }
            final InformersDataPreferences pref = preferencesHelper.getPreferences().getInformersPreferences();
            pref.markUpdated();

            onUpdateStarted(context);

            long lastUpdateTime = getLastUpdateTime(context);
            newData = retrieveInformers(context, enabledInformers);
            // No data at all; this also sends the cancel broadcast further down and keeps cancel
            // true for the scheduler.
            if (CollectionUtils.isEmptyMap(newData)) {
                updateResult = 4;
            } else if (lastUpdateTime == getLastUpdateTime(context)) {
                updateResult = 1;
            }
        } else {
            Log.debug("[SL:StandaloneInformersUpdater]", "No informers to update is specified");
            updateResult = 5;
        }

        // Only result 0 clears the invalid-data flag that start checks.
        if (updateResult == 0) {
            Log.debug("[SL:StandaloneInformersUpdater]", "New valid informers data received");
            preferencesHelper.getPreferences().getInformersPreferences().setDataInvalid(false);
        }

        if (!CollectionUtils.isEmptyMap(newData)) {
            cancel = false;
            onUpdateFinished(context);
        } else {
            InformerDataUpdateHelper.sendUpdateCancelled(context);
        }

        notifyListeners();

        // The cache is reloaded with a second fetch after listeners have been notified.
        if (!CollectionUtils.isEmpty(enabledInformers)) {
            loadInformers(context, enabledInformers);
        }

        // Passing newData lets the freshly read values take precedence over the cache when the
        // next delay is timed.
        scheduleNextUpdate(context, cancel, getNextUpdateDelay(context, newData));
        return updateResult;
    }

    /**
     * For each retriever whose ids overlap the requested ones, loads cached data for all of that
     * retriever's ids that are enabled, not only the requested ones. Returns null for no ids,
     * nothing enabled or no data.
     */
    Map<String, InformerData> retrieveInformers(final Context context,
                                                final Collection<String> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return null;
        }
        final InformersSettings settings = settingsProvider.getSettings();
        Collection<String> enabledIds = getEnabledInformerIds(settings);
        if (CollectionUtils.isEmpty(enabledIds)) {
            return null;
        }

        Map<String, InformerData> newData = null;

        for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
            final Set<String> retrieverIds = retriever.getIdsProvider().getIds();
            if (!retrieverIds.isEmpty() && !Collections.disjoint(ids, retrieverIds)) {
                final Set<String> retrieverEnabledIds = new HashSet<>(retrieverIds);
                retrieverEnabledIds.retainAll(enabledIds);
                if (!CollectionUtils.isEmpty(retrieverEnabledIds)) {
                    Map<String, InformerData> retrieverData = retriever.loadCached(context, retrieverEnabledIds);
                    if (!CollectionUtils.isEmptyMap(retrieverData)) {
                        if (newData == null) {
                            newData = new HashMap<>(enabledIds.size());
                        }
                        newData.putAll(retrieverData);
                    }
                }
            }
        }
        return newData;
    }

    void scheduleNextUpdate(Context context, boolean cancel, long delay) {
        InformerDataUpdateSchedulerProvider.getScheduler(context).scheduleNext(context, cancel, delay);
    }

    /**
     * Keeps an update that is already booked instead of replacing its time.
     */
    void scheduleUpdateIfAbsent(Context context, boolean cancel, long delay) {
        if (!InformerDataUpdateSchedulerProvider.getScheduler(context).isScheduled(context)) {
            scheduleNextUpdate(context, cancel, delay);
        } else {
            Log.debug("[SL:StandaloneInformersUpdater]", "Informers update already scheduled");
        }
    }

    /**
     * A request without cancel first keeps only the ids that removeExpired still reports; trend
     * ids are then added. The update runs at once when delay is not allowed, when cancelling, or
     * when no ids remain; otherwise checkUpdateDelay decides.
     */
    int doUpdate(Context context, boolean cancel) {
        final InformersSettings settings = settingsProvider.getSettings();
        Set<String> enabledInformers = getEnabledInformerIds(settings);
        if (!cancel) {
            enabledInformers = removeExpired(context, enabledInformers);
        }
        addTrendInformers(enabledInformers, settings);
        int updateResult;
        boolean allowDelay = isDelayAllowed();
        Log.debug("[SL:StandaloneInformersUpdater]", "Is delay of informers update allowed: " + allowDelay);
        if (!allowDelay || cancel || CollectionUtils.isEmpty(enabledInformers)) {
            updateResult = updateInformers(context, enabledInformers);
        } else {
            updateResult = checkUpdateDelay(context, enabledInformers);
        }
        return updateResult;
    }

    /**
     * Drains the queue and returns the lowest result code seen, 5 when every request was skipped.
     */
    int processUpdateQueue(Context context) {
        int result = 5;
        Boolean lastCancel = null;
        Boolean cancel;
        int currentResult;
        // Requests queued while an update was running are collapsed into the one just done
        while (!updateRequests.isEmpty()) {
            cancel = updateRequests.peek();
            // After a cancel update every later request is skipped; after a non-cancel update only
            // a cancel request runs. A queue of false, false, true runs the first and third; true,
            // false runs only the first.
            if (lastCancel != null && (lastCancel || !cancel)) {
                Log.debug("[SL:StandaloneInformersUpdater]", "Informer update skipped because just updated");
                currentResult = 5;
            } else {
                currentResult = doUpdate(context, cancel);
                lastCancel = cancel;
            }
            result = Math.min(result, currentResult);
            // Removal and the emptiness check share the queue lock with requestUpdate, so a
            // request added before the poll keeps the loop running and one added after the break
            // finds the queue empty and drains it itself.
            synchronized (updateRequests) {
                updateRequests.poll();
                if (updateRequests.isEmpty()) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns 3 when a drain is already running; that drain will process the request just added.
     */
    int requestUpdate(final Context context, final boolean cancel) {
        int result;
        boolean empty = true;
        synchronized (updateRequests) {
            empty = updateRequests.isEmpty();
            updateRequests.add(cancel);
        }

        if (empty) {
            result = processUpdateQueue(context);
        } else {
            result = 3;
        }
        return result;
    }

    /**
     * Returns the immediate update's result when the random delay is under one second; otherwise
     * logs the delay, books a run after it, stores the delay in preferences and returns 2.
     */
    int scheduleDelayedUpdate(final Context context, Set<String> enabledInformers, long minTtl,
                              Long lastUpdateAttempt) {
        int result;
        final long randomDelay = getRandomDelay();
        if (randomDelay < minDelay) {
            result = updateInformers(context, enabledInformers);
        } else {
            metricaLogger.reportInformersUpdateDelayed(randomDelay, minTtl, lastUpdateAttempt);
            scheduleNextUpdate(context, false, randomDelay);
            getPreferences().setUpdateDelayed(randomDelay);
            result = 2;
        }
        return result;
    }

    @Override
    public void start(final Context context) {
        InformersDataPreferences preferences;
        InformersSettings settings = settingsProvider.getSettings();
        Set<String> enabledIds = getEnabledInformerIds(settings);

        // Nothing enabled: only check again after the adjusted maximum interval.
        if (CollectionUtils.isEmpty(enabledIds)) {
            scheduleNextUpdate(context, false, timeMachine.adjust(maxInterval));
        } else {
            Map<String, InformerData> currentInformerData;
            preferences = getPreferences();
            // Invalid data is discarded only when NetworkUtil reports network type 1; retriever
            // state and the last update record are reset, so every enabled id counts as missing.
            if (preferences.isDataInvalid()
                    && NetworkUtil.getNetworkType(context) == 1) {
                Log.debug("[SL:StandaloneInformersUpdater]", "Informers cache marked as invalid. Reset cache.");
                preferences.setDataInvalid(false);
                preferences.resetLastUpdate();
                for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
                    retriever.reset();
                }
                currentInformerData = null;
            } else {
                // populate cache only in case of valid informer cache
                currentInformerData = loadInformers(context, enabledIds);
            }

            Set<String> informersToUpdate = null;
            if (!enabledIds.isEmpty()) {
                // Every enabled id without loaded data needs an update.
                if (CollectionUtils.isEmptyMap(currentInformerData)) {
                    informersToUpdate = new HashSet<>(enabledIds);
                } else {
                    informersToUpdate = new HashSet<>(enabledIds.size());
                    for (String id : enabledIds) {
                        if (currentInformerData.get(id) == null) {
                            informersToUpdate.add(id);
                        }
                    }
                }
            }

            if (CollectionUtils.isEmpty(informersToUpdate)) {
                Log.debug("[SL:StandaloneInformersUpdater]", "No informers to update");
                scheduleUpdateIfAbsent(context, false, getNextUpdateDelay(context, currentInformerData));
                return;
            }

            // Throttle: when the last update lies within the adjusted attempt interval, for
            // example 4 minutes ago against 10, only a later run is booked.
            Long lastUpdate = preferences.getLastUpdate();
            if (lastUpdate != null && lastUpdate + getMinAttemptInterval() >= System.currentTimeMillis()) {
                if (Log.isEnabled()) {
                    Log.debug("[SL:StandaloneInformersUpdater]", "Last update attempt was less than " +
                            getMinAttemptInterval() + " ago");
                }
                scheduleUpdateIfAbsent(context, false, getNextUpdateDelay(context, currentInformerData));
            } else {
                if (Log.isEnabled()) {
                    Log.debug("[SL:StandaloneInformersUpdater]", context.getPackageName() + " request new data for informers!");
                }
                update(context, settings, informersToUpdate, false);
            }
        }
    }

    @Override
    public void update(final Context context, final InformersSettings settings,
                       final Collection<String> informers, boolean cancel) {
        // A cancel request goes to the scheduler even when no informer ids are given.
        if (cancel || !CollectionUtils.isEmpty(informers)) {
            if (Log.isEnabled()) {
                Log.debug("[SL:StandaloneInformersUpdater]", context.getPackageName() + " will request new data for informers!");
            }
            InformerDataUpdateSchedulerProvider.getScheduler(context).updateNow(context, cancel);
        }
    }

    /**
     * Returns the cached data for enabled ids, as a fresh copy under lock, or an empty map; ids
     * cached without data are present with null values.
     */
    @Override
    public Map<String, InformerData> getInformers(final Context context) {
        final InformersSettings settings = settingsProvider.getSettings();
        Set<String> enabledIds = getEnabledInformerIds(settings);
        if (CollectionUtils.isEmpty(enabledIds)) {
            return Collections.emptyMap();
        }

        Map<String, InformerData> result;
        synchronized (lock) {
            result = retainKeys(informerDataCache, enabledIds);
        }
        if (result == null) {
            result = Collections.emptyMap();
        }
        return result;
    }

    @Override
    public void stop() {
        // Only the retriever returned by getRetriever is reset, not the whole set.
        InformersRetriever retriever = retrieversProvider.getRetriever();
        if (retriever != null) {
            retriever.reset();
        }
    }

    @Override
    public void clearCache(final Context context) {
        // Cancels the scheduled updates; the in-memory cache is not touched.
        InformerDataUpdateSchedulerProvider.getScheduler(context).cancel(context);
    }

    /**
     * Changes the given set in place: when it is not empty and the trend informer is enabled in
     * the settings, all ids of the retriever from getRetriever are added.
     */
    void addTrendInformers(final Set<String> allInformers, final InformersSettings formerSettings) {
        if (CollectionUtils.isEmpty(allInformers)) {
            return;
        }
        final InformersRetriever retriever = retrieversProvider.getRetriever();
        if (retriever != null && formerSettings.isInformerEnabled("trend")) {
            allInformers.addAll(retriever.getIdsProvider().getIds());
        }
    }

    /**
     * Wraps this updater together with a new LocationUpdater for the given context.
     */
    public UpdateHandler createUpdateHandler(Context context) {
        LocationUpdater locationUpdater = new LocationUpdater(context);
        return new LocationAwareUpdateHandler(context, locationUpdater, this);
    }

    /**
     * When a delay is pending, runs the update once the wait is over and returns 5 while it lasts.
     * Otherwise delays only when the time since the last attempt exceeds twice the shortest
     * request interval: with a 10 minute interval and 25 minutes elapsed the update is postponed,
     * with 15 minutes it runs now.
     */
    int checkUpdateDelay(final Context context, final Set<String> enabledInformers) {
        if (Log.isEnabled()) {
            Log.debug("[SL:StandaloneInformersUpdater]", "Check if update delay is needed for informers: [" +
                    TextUtils.join(", ", enabledInformers) + "]");
        }

        boolean timeLeft = true;
        long timeDelayed = getPreferences().getUpdateDelayedTime();
        long currentTime = System.currentTimeMillis();
        if (timeDelayed != 0) {
            long timeToWait = getPreferences().getUpdateDelayedDuration();
            long timeWaited = currentTime - timeDelayed;
            // With 20 seconds to wait and 19.5 seconds waited, 0.5 seconds remain, below the one
            // second tolerance, so the wait counts as over.
            timeLeft = isWaitTimePassed(timeToWait, timeWaited);
            if (timeLeft) {
                Log.debug("[SL:StandaloneInformersUpdater]", "Update delay is not needed. Waiting time've already passed.");
                getPreferences().resetUpdateDelay();
                return updateInformers(context, enabledInformers);
            } else {
                Log.debug("[SL:StandaloneInformersUpdater]", "Skipping update delay. Waiting time is in progress.");
                metricaLogger.reportSkipInformersUpdateDelay(timeToWait, timeWaited);
                return 5;
            }
        } else {
            Long timeSinceLastAttempt = getTimeSinceLastAttempt(currentTime);
            long minTtl = getMinTtl(context, enabledInformers);
            if (isDelayRequired(minTtl, timeSinceLastAttempt)) {
                Log.debug("[SL:StandaloneInformersUpdater]", "Scheduling update delay. Time since last attempt > 2*TTL.");
                return scheduleDelayedUpdate(context, enabledInformers, minTtl,
                        timeSinceLastAttempt);
            } else {
                Log.debug("[SL:StandaloneInformersUpdater]", "Update delay is not needed. Time since last attempt <= 2*TTL.");
                return updateInformers(context, enabledInformers);
            }
        }
    }


    /**
     * Minimum request interval over all retrievers, Long.MAX_VALUE when there are none; the pooled
     * helper goes back to the pool in finally.
     */
    long getMinTtl(final Context context, final Set<String> enabledInformers) {
        TtlHelper ttlHelper = TtlHelper.obtain();
        try {
            for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
                ttlHelper.addTtl(retriever.getRequestInterval(context, enabledInformers));
            }
            return ttlHelper.getTtl();
        } finally {
            ttlHelper.release();
        }
    }


    /**
     * Union of every retriever's ids in retriever order, pre-sized by their total count, then
     * filtered by the settings.
     */
    Set<String> getEnabledInformerIds(final InformersSettings settings) {
        Collection<InformersRetriever> retrievers = retrieversProvider.getRetrievers();
        int size = 0;
        for (InformersRetriever currentRetriever : retrievers) {
            size += currentRetriever.getIdsProvider().getIds().size();
        }

        Set<String> ids;

        if (size == 0) {
            ids = Collections.emptySet();
        } else {
            ids = new LinkedHashSet<>(size);
            for (InformersRetriever currentRetriever : retrievers) {
                ids.addAll(currentRetriever.getIdsProvider().getIds());
            }
        }
        return InformerDataUpdateHelper.filterEnabledIds(settings, ids);
    }


    /**
     * Starts from all enabled ids and drops each one whose fetched data TtlHelper.isExpired
     * reports as not expired. Ids no retriever serves, or whose retriever's fetch returned null,
     * stay in the set; returns null for empty input.
     */
    Set<String> removeExpired(final Context context, final Set<String> enabledIds) {
        if (CollectionUtils.isEmpty(enabledIds)) {
            return null;
        }
        final Set<String> nonExpired = new HashSet<>(enabledIds);
        for (InformersRetriever retriever : retrieversProvider.getRetrievers()) {
            final Set<String> ids = retriever.getIdsProvider().getIds();
            final Set<String> retrieverEnabledIds = new HashSet<>(ids);
            // Retaining against the shrinking set keeps an id already dropped from being checked
            // again by a later retriever.
            retrieverEnabledIds.retainAll(nonExpired);
            if (!retrieverEnabledIds.isEmpty()) {
                final Map<String, InformerData> cachedData =
                        retriever.fetch(context, retrieverEnabledIds);
                if (cachedData != null) {
                    for (String s : retrieverEnabledIds) {
                        InformerData informerData = cachedData.get(s);
                        if (!TtlHelper.isExpired(context, timeMachine, retriever, informerData)) {
                            nonExpired.remove(s);
                        }
                    }
                }
            }
        }
        return nonExpired;
    }

    long getMinAttemptInterval() {
        return timeMachine.adjust(attemptInterval);
    }

    long getRandomDelay() {
        return (long) (Math.random() * maxRandomDelay);
    }

    /**
     * Null when no last update is recorded.
     */
    Long getTimeSinceLastAttempt(long currentTime) {
        final Long lastUpdateTime = getPreferences().getLastUpdateNotNull();
        return lastUpdateTime == null ? null : currentTime - lastUpdateTime;
    }

    /**
     * No delay without a TTL bound or without a previous attempt; otherwise only when the elapsed
     * time exceeds twice the TTL.
     */
    boolean isDelayRequired(long minTtl, Long timeSinceLastAttempt) {
        boolean result;
        if (minTtl == Long.MAX_VALUE) {
            result = false;
        } else {
            if (timeSinceLastAttempt == null) {
                result = false;
            } else {
                result = timeSinceLastAttempt > 2 * minTtl;
            }
        }
        return result;
    }

    boolean isWaitTimePassed(long timeToWait, long timeWaited) {
        return timeToWait - timeWaited < delayTolerance;
    }

    boolean isDelayAllowed() {
        return notificationConfig.isUpdateDelayAllowed();
    }

    public void onUpdateStarted(Context context) {
        InformerDataUpdateHelper.sendUpdateStarted(context);
    }
}
