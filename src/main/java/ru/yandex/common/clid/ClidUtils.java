package ru.yandex.common.clid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;

public class ClidUtils {

    private static final String TAG = "[YClidLib:ClidUtils]";

    /**
     * Returns full list of applications, which are able to
     * provide clids for other apps. This is a union
     * of getUnknownClidPackages and getClidServicePackages
     * @param context context
     * @return Set of packages with clidable or clidservice apps
     * @throws IncompatibleAppException in case of some other reason
     */
    public static Set<String> getAllClidPackages(Context context) throws IncompatibleAppException {
        // Adds into the set returned by getClidServicePackages, which is always a new HashSet.
        Set<String> packages = getClidServicePackages(context);
        packages.addAll(getClidablePackages(context));

        return packages;
    }

    /**
     * Returns full list of applications, which are able
     * to provide clid to another apps.
     *
     * @param context context
     * @return Set of packages with clidservice apps inside
     * @throws IncompatibleAppException in case of some other reason
     */
    public static Set<String> getClidServicePackages(Context context)
            throws IncompatibleAppException {
        try {
            final Intent intent =
                    new Intent(SearchLibInternalCommon.getCommunicationConfig().getClidServiceAction());
            final PackageManager packageManager = context.getPackageManager();
            // Disabled services are included, but packages whose whole application is disabled are
            // dropped below. A null applicationInfo counts as enabled.
            List<ResolveInfo> packagesList = packageManager.queryIntentServices(
                    intent,
                    PackageManager.GET_DISABLED_COMPONENTS
            );

            final Set<String> packageNames = new HashSet<String>(packagesList.size());
            for (ResolveInfo info : packagesList) {
                final ServiceInfo serviceInfo = info.serviceInfo;
                final ApplicationInfo applicationInfo = serviceInfo.applicationInfo;
                if (applicationInfo == null || applicationInfo.enabled) {
                    packageNames.add(serviceInfo.packageName);
                }
            }
            return packageNames;
        } catch (Exception e) {
            Log.error(TAG, "", e);
            throw new IncompatibleAppException(e);
        }
    }

    /**
     * The cache is optional; with null, the package manager is asked every time. Failed lookups
     * are cached too, as Long.MAX_VALUE.
     */
    public static long getInstallTime(PackageManager pm, String packageName, InstallTimeCache cache) {
        if (null != cache) {
            Long cachedInstallTime = cache.installTimes.get(packageName);
            if (null != cachedInstallTime) {
                return cachedInstallTime;
            }
        }

        long installTime = queryInstallTime(pm, packageName);
        if (null != cache) {
            cache.installTimes.put(packageName, installTime);
        }

        return installTime;
    }

    private static long queryInstallTime(PackageManager pm, String packageName) {
        try {
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            long installTime = packageInfo.firstInstallTime;
            Log.debug(TAG, " INSTALLATION TIME for " + packageName + " = " + installTime);
            return installTime;
        } catch (Exception e) {
            Log.error(TAG, "", e);
        }

        // Every item time is at most Long.MAX_VALUE, so a package whose install time cannot be
        // read fails the time check in ServiceBinder and is marked untrusted.
        return Long.MAX_VALUE;
    }

    /**
     * Returns list of application which provides
     * clidable intent receiver, but doesn't provide
     * clidservice.
     *
     * @param context context
     * @return Set of packages without clidservice
     * @throws IncompatibleAppException in case of some other reason
     */
    public static Set<String> getUnknownClidPackages(Context context)
            throws IncompatibleAppException {
        // Packages with a clidable receiver but no clid service. Empty when clidable lookup is
        // disabled.
        final Set<String> broadcastPackages = getClidablePackages(context);
        broadcastPackages.removeAll(getClidServicePackages(context));
        return broadcastPackages;
    }

    private static Set<String> getClidablePackages(Context context)
            throws IncompatibleAppException {
        if (!SearchLibInternalCommon.getCommunicationConfig().isClidableLookupEnabled()) {
            // This set is immutable, unlike the HashSet returned below.
            return Collections.emptySet();
        }
        try {
            final Intent broadcastIntent = new Intent("ru.yandex.common.clid.intent.CLIDABLE");
            final PackageManager packageManager = context.getPackageManager();
            // Flags of 0 leave out disabled receivers.
            final List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(
                    broadcastIntent,
                    0
            );
            
            final Set<String> broadcastPackages = new HashSet<String>(receivers.size());
            for (ResolveInfo info : receivers) {
                broadcastPackages.add(info.activityInfo.packageName);
            }
            return broadcastPackages;
        } catch (Exception e) {
            Log.error(TAG, "", e);
            throw new IncompatibleAppException(e);
        }
    }
}
