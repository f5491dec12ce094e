/*
 * Collects shared preferences from other packages and merges them into a CommonPreferences, and
 * sends local changes to the clid service connector. syncPreferences first reads the
 * world-readable preference files of packages listed by ClidUtils.getUnknownClidPackages, then
 * asks each clid service package's content provider for its bundle. Both passes skip the current
 * package and any package not in the ClidManager's clid application names. Each result goes
 * through fillBundle or the provider call and is then merged, so the local copy keeps the value
 * with the newest time for each key.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.ContentQueryWrapper;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.ContentProviderNotFoundException;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;

public class DefaultSyncPreferencesStrategy implements SyncPreferencesStrategy {
    private static final String TAG = DefaultSyncPreferencesStrategy.class.getSimpleName();

    private final Context appContext;
    private final MetricaLogger metricaLogger;

    public DefaultSyncPreferencesStrategy(Context context, MetricaLogger metricaLogger) {
        appContext = context.getApplicationContext();
        this.metricaLogger = metricaLogger;
    }

    @Override
    public boolean shouldSync() {
        return true;
    }

    @Override
    public void syncPreferences(String packageName, String prefsName, CommonPreferences commonPreferences) {
        try {
            ClidManager clidManager = SearchLibInternalCommon.getClidManager();
            Set<String> applicationsList = clidManager.getClidApplicationNames();
            queryPackageInfos(commonPreferences, prefsName, applicationsList);
            queryClidProviders(commonPreferences, packageName, applicationsList);
        } catch (InterruptedException threadInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    private void queryClidProviders(final CommonPreferences commonPreferences,
                                    final String packageName,
                                    final Set<String> originalApplicationsList) throws InterruptedException {
        Set<String> providerPackages = null;
        try {
            // A failure to list provider packages is reported and skips this pass without
            // throwing.
            providerPackages = ClidUtils.getClidServicePackages(appContext);
        } catch (IncompatibleAppException exc) {
            SearchLibInternalCommon.logNonFatal(exc);
        }
        if (providerPackages != null) {
            String currentPackageName = appContext.getPackageName();
            // Removing its own package keeps an instance from querying and merging its own data.
            providerPackages.remove(currentPackageName);
            queryPreferences(commonPreferences, providerPackages, originalApplicationsList, packageName);
        }
    }

    private void queryPreferences(final CommonPreferences commonPreferences,
                                  final Set<String> servicePackages,
                                  final Set<String> originalApplicationsList,
                                  final String packageName) {
        // Every package is handled in its own try, so one failing package is logged and reported,
        // and the loop goes on with the rest.
        for (String servicePackage : servicePackages) {
            if (!originalApplicationsList.contains(servicePackage)) {
                continue;
            }
            try {
                Bundle bundle = updatePrefsFromClidService(servicePackage, packageName);
                if (null != bundle) {
                    commonPreferences.mergeBundle(bundle);
                }
            } catch (Throwable e) {
                Log.error(TAG, "", e);
                new PackageStateReporter(metricaLogger, SearchLibInternalCommon.getMainExecutor())
                        .reportSyncPreferencesError(appContext, servicePackage, e);
            }
        }
    }

    /**
     * Calls the "GET_COMMON_PREFERENCES" method on the other package's content provider with
     * packageName as the argument; the result is returned as is and may be null, which the caller
     * skips.
     */
    private Bundle updatePrefsFromClidService(String servicePackage, String packageName)
            throws ContentProviderNotFoundException {
        Bundle res = null;
        Uri commonPreferencesUri;
        commonPreferencesUri = SearchLibContentProvider.buildBaseUri(servicePackage);
        res = ContentQueryWrapper.call(appContext.getContentResolver(), commonPreferencesUri,
                "GET_COMMON_PREFERENCES", packageName, null, metricaLogger);
        return res;
    }

    /**
     * The name received here as packageName is used as the preference file name in the other
     * packages.
     */
    private void queryPackageInfos(CommonPreferences commonPreferences,
                                   String packageName,
                                   Set<String> originalApplicationsList) throws InterruptedException {
        Set<String> packageNames = null;
        try {
            packageNames = ClidUtils.getUnknownClidPackages(appContext);
        } catch (IncompatibleAppException exc) {
            SearchLibInternalCommon.logNonFatal(exc);
        }
        if (packageNames != null) {
            String currentPackageName = appContext.getPackageName();
            packageNames.remove(currentPackageName);
            for (String pkg : packageNames) {
                // A null entry is reported and skipped instead of being passed to
                // createPackageContext.
                if (null == pkg) {
                    SearchLibInternalCommon.logNonFatal(new RuntimeException("null application in db"));
                    continue;
                }
                if (!originalApplicationsList.contains(pkg)) {
                    continue;
                }
                try {
                    updatePrefsFromPackage(pkg, packageName, commonPreferences);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.error(TAG, currentPackageName + " package " + pkg + " not found", e);
                } catch (SecurityException exception) {
                    // A SecurityException from opening another package's files in world-readable
                    // mode is logged; that package is then synced only through its content
                    // provider, if it has one.
                    Log.error(TAG, "Couldn't read external shared preferences with WORLD_READABLE, use another source to sync prefs with them", exception);
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void updatePrefsFromPackage(String pkg, String prefsName,
                                        CommonPreferences commonPreferences) throws PackageManager.NameNotFoundException {
        String currentPackageName = appContext.getPackageName();
        Log.debug(TAG, currentPackageName + "." + prefsName + " UPDATE PREFS FROM " + pkg + "." + prefsName);
        Context pkgContext;
        try {
            // A NullPointerException here is reported and turned into NameNotFoundException, so
            // the caller treats it as a missing package.
            pkgContext = appContext.createPackageContext(pkg, 0);
        } catch (NullPointerException exception) {
            //Loggin this to change exception type
            SearchLibInternalCommon.logNonFatal(exception);
            throw new PackageManager.NameNotFoundException(pkg);
        }
        String fullPrefsName = pkg + "." + prefsName;
        // Opens the other package's files by the same "<package>.<name>" and "_time" naming that
        // CommonPreferences uses for its own.
        SharedPreferences pkgPrefs = CommonPreferences.openPrefs(pkgContext, fullPrefsName, Context.MODE_WORLD_READABLE);
        SharedPreferences pkgTimePrefs = CommonPreferences.openTimePrefs(pkgContext, fullPrefsName, Context.MODE_WORLD_READABLE);
        Map<String, ?> allPrefs = pkgPrefs.getAll();
        // allPrefs is read only for this log line; fillBundle reads both files again.
        if (Log.isEnabled()) {
            Log.debug(TAG, currentPackageName + " ALL PREFERENCES " + fullPrefsName + " " + allPrefs.keySet().toString());
        }
        Bundle bundle = new Bundle();
        // The bundle gets the same two-part layout the content provider path returns, so both
        // sources merge through mergeBundle.
        CommonPreferences.fillBundle(pkgPrefs.getAll(), pkgTimePrefs.getAll(), bundle, pkgContext.getPackageName());
        commonPreferences.mergeBundle(bundle);
    }

    @Override
    public void handleBundle(String preferencesKey, Bundle bundle) {
        ClidServiceConnector clidServiceConnector = SearchLibInternalCommon.getClidServiceConnector();
        try {
            clidServiceConnector.sendClidsTask(preferencesKey, bundle);
        } catch (InterruptedException exception) {
            // An interruption is reported and the interrupt flag restored; the bundle is not sent.
            SearchLibInternalCommon.logNonFatal(exception);
            Thread.currentThread().interrupt();
        }
    }
}
