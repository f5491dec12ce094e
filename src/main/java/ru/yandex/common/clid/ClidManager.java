/*
 * Keeps the clids that this app and its companion packages declare, reconciles them with the
 * shared ClidProvider and hands out the clid for each entry point. setUp must run first: on the
 * executor it caches install times, parses manifest or resource clids into the in-memory maps and
 * calls updateClids, then opens readyLatch. Most accessors call awaitReady and block until then,
 * rethrowing any setup failure. updateClids refreshes the stored and actual clids, pushes them to
 * preferences, records the chosen holder package per identity and type, notifies listeners, and
 * starts the ClidManagerBehavior once the provider reports state 1. The maps are shared across
 * threads and guarded by lock.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.TimeLogger;

@SuppressWarnings("PMD.TooManyMethods")
public class ClidManager {

    // map of clid types to human readable values
    public static final Map<Character, String> typeNames = new ArrayMap<Character, String>(5);
    static {
        typeNames.put('A', "startup");

        typeNames.put('B', "bar");

        typeNames.put('C', "widget");

        typeNames.put('D', "label");

        typeNames.put('E', "application");
    }

    /**
     * Keyed by makeKey(identity, type) and filled by parseManifestClids with the item the provider
     * returns for each parsed clid, not the parsed item itself.
     */
    private final Map<String, ClidItem> clidsByKey = new ArrayMap<String, ClidItem>(5);
    /**
     * Starts as a copy of the parsed items; updateClids then replaces each entry with the
     * provider's record through putStoredClid.
     */
    private final Map<String, ClidItem> storedClidsByKey =
            new ArrayMap<String, ClidItem>(5);

    /**
     * Holder package chosen per identity_type key; a null choice is also stored, which
     * getMaxVersionApplication tells apart from a missing key.
     */
    final Map<String, String> maxVersionApplications =
            new ArrayMap<String, String>(5);
    /**
     * Keyed by type alone, so when two packages declare the same type the one parsed last wins.
     */
    private final Map<String, ClidItem> clidsByType =
            new ArrayMap<String, ClidItem>(5);

    private final List<OnMaxVersionApplicationChangedListener> maxVersionListeners =
            new CopyOnWriteArrayList<OnMaxVersionApplicationChangedListener>();
    private final List<OnReadyStateListener> readyStateListeners =
            new CopyOnWriteArrayList<OnReadyStateListener>();
    /**
     * Opened exactly once, by setUp's finally block, whether setup succeeded or not.
     */
    final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Held by the setUp thread for the whole setup, so awaitReady can tell that thread apart and
     * skip the wait; otherwise updateClids would wait on a latch that only opens after it returns.
     */
    final ReentrantLock setUpLock = new ReentrantLock();

    // used to synchronize read and write access to object data structures
    private final Object lock = new Object();
    final SearchLibTypeDetector typeDetector;
    private final Context context;
    private final ClidProvider provider;
    private final String applications;
    private final Executor executor;
    private final LocalPreferencesHelper preferences;
    private final String basePackage;
    private final ClidManagerBehavior behavior;

    /**
     * Entry point used by getCurrentEntryPointClid; set by setEntryPoint without the lock.
     */
    private AppEntryPoint entryPoint = AppEntryPoint.DEFAULT;

    /**
     * Makes startBehavior run only once, until removeAppAndResetState sets it back to false.
     */
    private boolean initialized = false;

    private final BarClidStorage barStorage;
    /**
     * Set when setUp fails and checked by awaitReady after the latch opens, so every later caller
     * gets the failure.
     */
    Throwable initError;
    private final ChooseHolderStrategy chooseHolderStrategy;

    public ClidManager(final Context context,
                       final String applications,
                       final Executor executor,
                       final BarClidStorage barStorage,
                       final LocalPreferencesHelper preferences,
                       final ClidManagerBehavior behavior,
                       final ChooseHolderStrategy chooseHolderStrategy) {
        this.applications = applications;
        this.context = context;
        this.executor = executor;
        this.barStorage = barStorage;
        this.preferences = preferences;
        this.provider = new ClidProvider(context);
        this.behavior = behavior;
        this.chooseHolderStrategy = chooseHolderStrategy;
        // The base package is the text before the first colon. Example: "a.b:c.d" gives "a.b", and
        // a string without a colon is used whole.
        final int pos = applications.indexOf(":");
        this.basePackage = pos >= 0 ? applications.substring(0, pos) : applications;
        typeDetector = new SearchLibTypeDetector(context, this);
    }

    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    private void updateMaxVersionApplication(final String identity, final String type,
                                             final String requestedMaxVersionApplication, final boolean forceNotify) {
        Log.debug("[SL:ClidManager]", context.getPackageName() + " maxVersionApplicationChanged " + identity + " " + type + " " + requestedMaxVersionApplication);
        // The strategy may replace the requested owner, and only its choice is cached and
        // reported.
        final String maxVersionApplication = chooseHolderStrategy.chooseHolder(requestedMaxVersionApplication,
                context.getPackageName(), identity, type, this);
        if (Log.isEnabled()) {
            Log.debug("[SL:ClidManager]", "maxVersionApplicationChanged -  requested: " + requestedMaxVersionApplication + " chosen: " + maxVersionApplication);
        }
        final String key = makeKey(identity, type);
        synchronized (lock) {
            // The cache is updated and listeners told when the choice is null, differs from the
            // cached value, or forceNotify is set. Example: cached "x", chosen "x", not forced,
            // returns silently; a null choice notifies every time.
            if (maxVersionApplication == null
                        || !maxVersionApplication.equals(maxVersionApplications.get(key))
                        || forceNotify) {
                maxVersionApplications.put(key, maxVersionApplication);
            } else {
                return;
            }
        }
        // Listeners run after the lock is released, so they can call back into this manager.
        notifyMaxVersionApplicationChanged(identity, type, maxVersionApplication);
    }

    private void notifyMaxVersionApplicationChanged(final String identity, final String type,
                                                    final String maxVersionApplication) {
        Log.debug("[SL:ClidManager]", context.getPackageName() + " notifyMaxVersionApplicationChanged " + identity + " " + type + " " + maxVersionApplication);
        // The copy-on-write list iterates over a snapshot, so a listener may add or remove
        // listeners during the callback.
        for (final OnMaxVersionApplicationChangedListener listener : maxVersionListeners) {
            listener.onMaxVersionApplicationChanged(identity, type, maxVersionApplication);
        }
    }

    private void notifyReadyState() {
        Log.debug("[SL:ClidManager]", context.getPackageName() + " notifyReadyState");
        for (final OnReadyStateListener listener : readyStateListeners) {
            listener.onReady();
        }
    }

    /**
     * Runs only while initialized is false. Resolving with mode 1 saves the actual clid for the
     * label entry point, and for the bar when notifications are on, before the behavior registers
     * its own clids.
     */
    private void startBehavior() throws InterruptedException {
        if (initialized) {
            return;
        }
        initialized = true;
        resolveClid(AppEntryPoint.ENTRY_POINT_LABEL, 1);
        if (barStorage.isNotificationEnabled()) {
            resolveClid(AppEntryPoint.ENTRY_POINT_BAR, 1);
        }
        behavior.registerClids(context, this, provider);
    }

    // stores last actual installed clid for specified identity and type in memory
    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    private void putStoredClid(final String identity, final String type, final ClidItem clidItem) {
        final String key = makeKey(identity, type);
        synchronized (lock) {
            // Storing an equal item is skipped, so the map entry is only replaced by a different
            // item.
            if (clidItem.equals(storedClidsByKey.get(key))) {
                return;
            }
            storedClidsByKey.put(key, clidItem);
        }
    }

    // do not allow access if not ready
    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    private ClidItem getStoredClid(final String type) throws InterruptedException {
        // Looked up under the base package only, after setup; a missing entry throws
        // AssertionError instead of returning null.
        final String identity = getBasePackage();
        awaitReady();
        final ClidItem res;
        synchronized (lock) {
            res = storedClidsByKey.get(makeKey(identity, type));
        }
        if (res == null) {
            throw new AssertionError("Error: Clid information not found for " + identity + "! Make sure you have added meta-data with clid information in AndroidManifest.xml");
        }
        return res;
    }

    // from version 400 on the clid registered for the type is used instead of the stored one
    private ClidItem getActualClid(final String type) throws InterruptedException {
        final ClidItem clidItemStored = getStoredClid(type);
        // Stored clids with version 400 or above give way to the item registered for the type.
        // Example: a stored version 350 is returned as is, while version 400 returns clidsByType's
        // item.
        if (clidItemStored.getVersion() >= 400) {
            return getClidItemByType(type);
        } else {
            return clidItemStored;
        }
    }

    private String makeKey(final String identity, final String type) {
        // Example: identity "com.app" and type "bar" give "com.app_bar".
        return identity + "_" + type;
    }

    // clid parsed locally for the base package and the type
    private ClidItem getInstalledClid(final String type) {
        // Does not wait for setup, so it also works from updateClids during setUp; like
        // getStoredClid it throws AssertionError when the base package has no clid for the type.
        final String identity = getBasePackage();
        final ClidItem res;
        synchronized (lock) {
            res = clidsByKey.get(makeKey(identity, type));
        }
        if (res == null) {
            throw new AssertionError("Error: Clid information not found! Make sure you have added meta-data with clid information in AndroidManifest.xml");
        }
        return res;
    }

    private String resolveEntryPointClid(final AppEntryPoint entryPoint, final String type,
                                         final int mode) throws InterruptedException {
        // A clid already saved for the entry point wins. Only when it is empty is one chosen by
        // mode (0 installed, 1 actual, any other by type) and saved, so later calls return the
        // same clid whatever mode they pass.
        String clid = provider.getEntryPointClid(entryPoint);
        if (TextUtils.isEmpty(clid)) {
            final ClidItem clidItem;
            switch (mode) {
                case 0:
                    clidItem = getInstalledClid(type);
                    break;
                case 1:
                    clidItem = getActualClid(type);
                    break;
                default:
                    clidItem = getClidItemByType(type);
            }
            Log.debug("[SL:ClidManager]", "Create clid for entryPoint: " + entryPoint + "; clid=" + clidItem);
            provider.setClidForEntryPoint(entryPoint, clidItem);
            clid = clidItem.getClid();
        }
        return clid;
    }

    public String detectType(final String packageName) {
        return typeDetector.getType(packageName);
    }

    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    public ClidItem getClidItemByType(final String type) throws InterruptedException {
        // Setup must be done, since clidsByType is only filled while it runs.
        awaitReady();
        final ClidItem clidItem;
        synchronized (lock) {
            clidItem = clidsByType.get(type);
        }
        if (clidItem == null) {
            throw new AssertionError("Error: Clid information not found for " + type + "! Make sure you have added meta-data with clid information in AndroidManifest.xml");
        }
        return clidItem;
    }

    /**
     * Returns the provider's active applications once setup has finished.
     */
    public Set<String> getClidApplications() throws InterruptedException {
        awaitReady();
        return provider.getActiveApplications();
    }

    /**
     * Each item goes to the provider with mode 0, while parsing passes 1; one InstallTimeCache is
     * shared by the whole batch.
     */
    void storeClids(final Iterable<ClidItem> clids) throws InterruptedException {
        awaitReady();
        final InstallTimeCache timeCache = new InstallTimeCache();
        for (final ClidItem clidItem : clids) {
            provider.addOrUpdateClid(clidItem, 0, timeCache);
        }
    }

    /**
     * Only non-null items of type bar are kept, and each is stored on its own.
     */
    public void storeBarClids(final Iterable<ClidItem> clids) throws InterruptedException {
        for (final ClidItem item : clids) {
            if (item != null && "bar".equals(item.getType())) {
                storeClids(Collections.singletonList(item));
            }
        }
    }

    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    void clearMaxVersionCache() {
        // Runs on the executor after setup; with the cache empty, the next updateClids sees every
        // non-null choice as changed and notifies listeners again.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    awaitReady();
                    synchronized (lock) {
                        maxVersionApplications.clear();
                    }
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }

    /**
     * Delegates to the provider's trust check once setup has finished.
     */
    public boolean isActiveApplication(final String packageName) throws InterruptedException {
        awaitReady();
        return provider.isApplicationTrusted(packageName);
    }

    void parseManifestClids(final InstallTimeCache timeCache) {
        // The parser gets the shared InstallTimeCache and the preferences, and its own context's
        // package is added to the parsed packages.
        final LocalClidParser parser = new LocalClidParser(context, timeCache, preferences);

        // The colon-separated package list plus this app's own package forms the set of packages
        // whose clids are read.
        final String[] apps = applications.split(":");
        TimeLogger.start("LocalClidParser.parseClids");
        final List<ClidItem> parsedClids;
        final Set<String> packageSet = new HashSet<String>(apps.length + 1);
        Collections.addAll(packageSet, apps);
        packageSet.add(parser.context.getPackageName());
        // Manifest meta-data is read first; resources are read only when the manifest gave no
        // clids at all.
        final List<ClidItem> clidItems = parser.readManifestClids(packageSet);
        if (!clidItems.isEmpty()) {
            parsedClids = clidItems;
        } else {
            parsedClids = parser.readResourceClids(packageSet);
        }
        final List<ClidItem> localClids = new ArrayList<ClidItem>(parsedClids);
        TimeLogger.finish("LocalClidParser.parseClids");

        Log.debug("[SL:ClidManager]", context.getPackageName() + " FIRST TIME START ACTION SERVICE!");
        for (final ClidItem clidItem : localClids) {
            // Mode 1 registers the parsed clid with the provider, and the item it returns is what
            // the maps hold.
            final ClidItem mainClid = provider.addOrUpdateClid(clidItem, 1, timeCache);
            String identity = mainClid.getIdentity();
            String type = mainClid.getType();
            synchronized (lock) {
                String key = makeKey(identity, type);
                clidsByKey.put(key, mainClid);
                clidsByType.put(type, mainClid);

                // A stored entry already present is kept, so parsing does not overwrite what
                // putStoredClid recorded.
                if (!storedClidsByKey.containsKey(key)) {
                    storedClidsByKey.put(key, mainClid);
                }
            }
        }

        // A required type with no parsed clid throws here, which setUp catches and records as
        // initError.
        for (final String s : behavior.getRequiredClidTypes()) {
            if (clidsByType.get(s) == null) {
                throw new IllegalStateException("No store clid for type " + s);
            }
        }

        // This app is marked active in the provider only after all of its clids were registered.
        provider.setApplicationState(context.getPackageName(), "active");
    }

    public void removeApp(final String packageName) throws InterruptedException {
        removeAppAndResetState(packageName, true);
    }

    /**
     * The bar clid in barStorage is removed only if it belongs to the removed package and
     * updateStateToDefault is true. Resetting initialized lets the next updateClids with provider
     * state 1 run startBehavior again, and the type detector's cache is cleared.
     */
    public void removeAppAndResetState(final String packageName,
                                       final boolean updateStateToDefault) throws InterruptedException {
        awaitReady();
        if (Log.isEnabled()) {
            Log.debug("[SL:ClidManager]", "Remove app from database: " + packageName);
        }
        final ClidItem barClidItem = barStorage.getClid(getBasePackage());
        if (barClidItem != null && packageName.equals(barClidItem.getApplication()) && updateStateToDefault) {
            barStorage.removeClid(getBasePackage());
        }
        provider.removeApplication(packageName);
        preferences.getPreferences().invalidateClids();
        initialized = false;
        typeDetector.clearCache();
    }

    public void removeReadyStateListener(final OnReadyStateListener listener) {
        readyStateListeners.remove(listener);
    }

    /** The user came in through entryPoint: it becomes the entry point the stats report (setEntryPoint). */
    public void notifyEntryPointUsed(final AppEntryPoint entryPoint) {
        // Only forwards to setEntryPoint.
        setEntryPoint(entryPoint);
    }

    public void setEntryPoint(final AppEntryPoint entryPointForStats) {
        entryPoint = entryPointForStats;
    }

    /**
     * set the state of the application.
     *
     * @param packageName name of application which state is changing
     * @param state       new application state
     * @throws InterruptedException
     */
    public void setApplicationState(final String packageName, final String state) throws InterruptedException {
        awaitReady();
        provider.setApplicationState(packageName, state);
    }

    /**
     * This method marks application in ClidProvider as 'untrusted'.
     *
     * @param packageName name of application, denoted to be marked as "untrusted"
     */
    public void markAppUntrusted(final String packageName) {
        try {
            setApplicationState(packageName, "untrusted");
        } catch (final InterruptedException e) {
            // The interruption is rethrown unchecked, because this method declares no checked
            // exceptions.
            throw new RuntimeException("Will fail to escape infinite loop", e);
        }
    }

    /**
     * The order matters: install times are cached before parsing, which reads them, and parsing
     * fills the maps updateClids walks. Any throwable is recorded in initError before the finally
     * block opens the latch, so waiting threads see the failure rather than empty maps.
     */
    public void setUp() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TimeLogger.start("ClidManager.setUp");
                Log.debug("[SL:ClidManager]", "registerManifestClids started");
                setUpLock.lock();
                try {
                    final InstallTimeCache timeCache = new InstallTimeCache();
                    cacheInstallTimes(timeCache);
                    parseManifestClids(timeCache);
                    // Runs while setUpLock is held, so its awaitReady calls return at once.
                    updateClids();
                } catch (final Throwable t) {
                    initError = t;
                    throw new RuntimeException(t);
                } finally {
                    readyLatch.countDown();
                    setUpLock.unlock();
                }
                TimeLogger.finish("ClidManager.setUp");
                Log.debug("[SL:ClidManager]", "registerManifestClids completed");
            }
        });
    }

    /**
     * Runs on the executor and waits for setup first; an interruption is logged and the update
     * skipped.
     */
    public void reloadClids() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    awaitReady();
                    updateClids();
                } catch (final InterruptedException e) {
                    Log.error("[SL:ClidManager]", "", e);
                }
            }
        });
    }

    /**
     * Listeners are forced to hear about every key only when preferences were waiting for clids
     * and none are available now. Example: waiting true and hasClids false forces; any other mix
     * notifies only real changes. State 0 skips the holder update entirely, and the state is read
     * again at the end, where 1 starts the behavior and notifies ready listeners.
     */
    void updateClids() throws InterruptedException {
        Log.debug("[SL:ClidManager]", context.getPackageName() + " UPDATE!");
        final boolean wasWaitingForClidsFromPreferences = preferences.getPreferences().isWaitingForClids();
        final boolean hasClident = NotificationStarterHelper.hasClids(context);

        typeDetector.loadTypes();

        final int state = getProviderState();

        for (final ClidItem clidItem : getAllClidItems()) {
            final String identity = clidItem.getIdentity();
            final String type = clidItem.getType();
            // The provider's record for the identity and type is preferred, falling back to the
            // locally installed clid for the type.
            ClidItem storedClid = provider.getClid(identity, type);

            if (storedClid == null) {
                storedClid = getInstalledClid(type);
            }
            putStoredClid(identity, type, storedClid);

            final ClidItem actualClid = getActualClid(type);
            // Preferences receive the actual clid, which from version 400 on is the one registered
            // for the type.
            preferences.getPreferences().putClidValue(identity, type, actualClid.getClid());
            final boolean forceUpdate;
            if (wasWaitingForClidsFromPreferences && !hasClident) {
                forceUpdate = true;
            } else {
                forceUpdate = false;
            }

            if (state != 0) {
                updateMaxVersionApplication(identity, type, getClidProvider().getClidOwner(identity, type), forceUpdate);
            }
        }

        // Written after the loop, so forceUpdate was computed against the previous saved flag.
        preferences.getPreferences().setHasClids(hasClident);

        if (getProviderState() == 1) {
            startBehavior();
            notifyReadyState();
        }
    }

    public void addMaxVersionListener(final OnMaxVersionApplicationChangedListener listener) {
        maxVersionListeners.add(listener);
    }

    public void addReadyStateListener(final OnReadyStateListener listener) {
        readyStateListeners.add(listener);
    }

    // blocks until setUp has finished, unless called from the thread running it
    void awaitReady() throws InterruptedException {
        // Example: updateClids calling getAllClidItems on the setUp thread passes straight
        // through; any other thread blocks on the latch and, if setup failed, gets
        // IllegalStateException on every call. The wait time is logged only on the main thread.
        if (!setUpLock.isHeldByCurrentThread()) {
            final long startMs = SystemClock.elapsedRealtime();

            readyLatch.await();
            if (initError != null) {
                throw new IllegalStateException("Registration failed", initError);
            }

            if (Log.isEnabled()) {
                final long endMs = SystemClock.elapsedRealtime();
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Log.debug("[SL:ClidManager]", "PERF: Spent in await: " + (endMs - startMs));
                }
            }
        }
    }

    void clearProviderCache() {
        // Closing the provider is what drops its cached data.
        provider.close();
    }

    void cacheInstallTimes(final InstallTimeCache timeCache) {
        // Install times are written only for entries not already saved.
        preferences.getPreferences().saveInstallTimeIfAbsent(timeCache);
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public interface OnReadyStateListener {
        void onReady();
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public interface OnMaxVersionApplicationChangedListener {
        void onMaxVersionApplicationChanged(String identity, String type,
                                            String maxVersionApplication);
    }

    public String getActiveBarApplication() throws InterruptedException {
        awaitReady();
        // Falls back to this app's package when no holder was recorded for the bar.
        final String maxApplication = getMaxVersionApplication("bar");
        Log.debug("[SL:ClidManager]", "Active bar application " + maxApplication);
        return maxApplication;
    }

    public String getCurrentEntryPointClid() throws InterruptedException {
        // Resolves with mode 2 for whatever entry point was last set, DEFAULT until then.
        return getClid(entryPoint);
    }

    public AppEntryPoint getEntryPoint() {
        return entryPoint;
    }

    public Map<String, Long> getInstallTimes() throws InterruptedException {
        awaitReady();
        // Install time is looked up through the package manager for each application the provider
        // knows.
        final Set<String> appSet = provider.getApplicationNames();
        final Map<String, Long> result = new HashMap<String, Long>(appSet.size());
        for (final String applicationName : appSet) {
            result.put(applicationName, ClidUtils.getInstallTime(context.getPackageManager(), applicationName, null));
        }
        return result;
    }

    public Set<String> getClidApplicationNames() throws InterruptedException {
        awaitReady();
        return provider.getApplicationNames();
    }

    Map<String, String> getApplicationClids() throws InterruptedException {
        awaitReady();
        return provider.getAppStates();
    }

    public String getClid(final AppEntryPoint point) throws InterruptedException {
        // Mode 2 falls back to the item registered for the type when no clid is saved for the
        // entry point.
        return resolveClid(point, 2);
    }

    // throws AssertionError if clid not found
    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    String resolveClid(final AppEntryPoint point, final int mode) throws InterruptedException {
        // Launcher points resolve the application clid type, and unlisted types use the entry
        // point type as the clid type. Bar skips the provider's entry point storage: barStorage's
        // clid for the base package wins, otherwise the actual bar clid is used and saved there
        // only when notifications are enabled.
        awaitReady();
        String clid;
        final String entryPointType = point.getType();
        switch (entryPointType) {
            case "launcher":
                clid = resolveEntryPointClid(point, "application", mode);
                break;
            case "widget":
                clid = resolveEntryPointClid(point, "widget", mode);
                break;
            case "label":
                clid = resolveEntryPointClid(point, "label", mode);
                break;
            case "bar":
                final ClidItem clidItem = barStorage.getClid(getBasePackage());
                if (clidItem != null) {
                    clid = clidItem.getClid();
                } else {
                    final ClidItem barClidItem = getActualClid("bar");
                    if (barStorage.isNotificationEnabled()) {
                        barStorage.saveClid(barClidItem);
                    }
                    clid = barClidItem.getClid();
                }
                break;
            default:
                clid = resolveEntryPointClid(point, point.getType(), mode);
                break;
        }
        return clid;
    }

    public String getClidOrNull(final AppEntryPoint point) {
        try {
            // An interruption restores the thread's interrupt flag and yields null; an
            // AssertionError for a missing clid still propagates.
            return getClid(point);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public String getBasePackage() {
        return basePackage;
    }

    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    public List<ClidItem> getAllClidItems() throws InterruptedException {
        awaitReady();
        final List<ClidItem> result;
        synchronized (lock) {
            result = new ArrayList<ClidItem>(clidsByKey.values());
        }
        return result;
    }

    @SuppressWarnings("PMD.AvoidSynchronizedAtMethodLevel")
    public List<ClidItem> getBarClidItems() throws InterruptedException {
        awaitReady();
        synchronized (lock) {
            // Always a one-element list, whose element is null when the base package has no bar
            // clid.
            return Collections.singletonList(clidsByKey.get(makeKey(getBasePackage(),
                    "bar")));
        }
    }

    /**
     * get the package chosen as max version application for the type.
     *
     * @param type clid type
     * @return chosen package name, or the own package name if none was chosen
     */
    @SuppressWarnings({"PMD.AvoidSynchronizedAtMethodLevel", "PMD.AvoidHiddingCauseException"})
    String getMaxVersionApplication(final String type) throws InterruptedException {
        awaitReady();
        final String key = makeKey(getBasePackage(), type);
        synchronized (lock) {
            // containsKey separates a stored null from an absent key. Example: a key mapped to
            // null returns null, while a missing key returns this app's package name.
            if (maxVersionApplications.containsKey(key)) {
                return maxVersionApplications.get(key);
            }
        }

        return context.getPackageName();
    }

    ClidProvider getClidProvider() {
        return provider;
    }

    public int getProviderState() throws InterruptedException {
        awaitReady();
        // The provider is initialised on every call before its status is read.
        provider.init();
        return provider.getStatus();
    }

    public ClidProvider getProvider() {
        return provider;
    }
}
