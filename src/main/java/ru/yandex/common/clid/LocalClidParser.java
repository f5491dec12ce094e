/*
 * Turns clid strings stored under "<application>.clid" in the app's manifest meta-data or in a
 * string resource into ClidItem lists, one list per call covering every requested application.
 * Both readers call parseClids, which splits the string and stamps every item with this package
 * name, the library version and one request time. That time is resolved once per instance on the
 * first parse of a non-null string: the install time from ClidUtils, else the stored preference,
 * else the current clock at each call. readResourceClids can return an empty mutable list where
 * readManifestClids returns the shared empty list.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.Log;

public final class LocalClidParser {
    private static final String LOG_TAG = "[SL:LocalClidParser]";

    private final InstallTimeCache installTimeCache;
    private final LocalPreferencesHelper preferencesHelper;
    /**
     * Install time stamped on parsed items; null means neither source had one, so the current time
     * is used instead.
     */
    private Long installTime;
    /**
     * Set on the first parse of a non-null string, so the install-time lookup runs at most once
     * per instance even when it finds nothing.
     */
    private boolean initialized = false;

    final Context context;

    public LocalClidParser(final Context context, final InstallTimeCache installTimeCache, final LocalPreferencesHelper preferencesHelper) {
        this.context = context;
        this.installTimeCache = installTimeCache;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Returns an empty immutable list for a null string, so callers can test isEmpty without a
     * null check.
     */
    private List<ClidItem> parseClids(final String application, final String clidsValue) {
        if (clidsValue == null) {
            return Collections.emptyList();
        }

        // Entries are separated by dashes; empty pieces, such as the one between two adjacent
        // dashes, are skipped in the loop.
        final String[] clids = clidsValue.split("-");
        final List<ClidItem> clidItems = new ArrayList<>(clids.length);

        if (!initialized) {
            initialized = true;

            install_time_loading:
            {
                // Long.MAX_VALUE is treated as no install time; the labeled block lets each source
                // end the lookup with break as soon as it yields a real value. This local variable
                // shadows the field.
                long installTime = ClidUtils.getInstallTime(context.getPackageManager(), context.getPackageName(), installTimeCache);
                if (installTime < Long.MAX_VALUE) {
                    this.installTime = installTime;
                    break install_time_loading;
                }

                installTime = preferencesHelper.getPreferences().getInstallTime();
                if (installTime < Long.MAX_VALUE) {
                    this.installTime = installTime;
                    break install_time_loading;
                }

                this.installTime = null;
            }
        }

        // With no install time the clock is read on every call, so items from separate calls may
        // carry different times.
        final long requestTime = installTime == null ? System.currentTimeMillis() : installTime;
        final String packageName = context.getPackageName();
        final int version = SearchLibInternalCommon.getVersion();

        // If any entry has a colon, colon entries are read as type:value, e.g. "bar:123-app:45"
        // gives (bar, 123) and (app, 45); an entry with a second colon splits into three parts and
        // is dropped.
        boolean parsed = clidsValue.contains(":");
        for (String clid : clids) {
            if (!clid.isEmpty()) {
                if (parsed && clid.contains(":")) {
                    String[] split = clid.split(":");
                    if (split.length == 2) {
                        clidItems.add(new ClidItem(application, split[0], packageName, version, requestTime, split[1]));
                    }
                } else {
                    // Entries without a colon use the compact form: the first character is looked
                    // up in ClidManager.typeNames and the rest is the value, so a five-character
                    // entry yields a four-character value; an unmapped first character drops the
                    // entry.
                    String type = ClidManager.typeNames.get(clid.charAt(0));
                    if (type != null) {
                        String value = clid.substring(1, clid.length());
                        clidItems.add(new ClidItem(application, type, packageName, version, requestTime, value));
                    }
                }
            }
        }

        return clidItems;
    }

    final List<ClidItem> readManifestClids(final Collection<String> clidApplications) {
        final PackageManager packageManager = context.getPackageManager();
        final ApplicationInfo appInfo;
        try {
            // GET_META_DATA is needed for metaData to be filled; a missing own package is logged
            // and yields no items.
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            Log.error(LOG_TAG, "Clids aren't found in AndroidManifest!", e);
            return Collections.emptyList();
        }

        if (appInfo == null || appInfo.metaData == null) {
            return Collections.emptyList();
        }

        List<ClidItem> clidItems = null;

        // An absent key gives null, which parseClids turns into no items; the result list is only
        // created once some application contributes items.
        for (final String clidApplication : clidApplications) {
            final String key = clidApplication + ".clid";
            final String clids = appInfo.metaData.getString(key);
            List<ClidItem> tempClidItems = parseClids(clidApplication, clids);
            if (!tempClidItems.isEmpty()) {
                if (clidItems == null) {
                    clidItems = new ArrayList<>(tempClidItems.size());
                }

                clidItems.addAll(tempClidItems);
            }
        }

        if (clidItems != null) {
            return clidItems;
        } else {
            return Collections.emptyList();
        }
    }

    final List<ClidItem> readResourceClids(final Collection<String> clidApplications) {
        List<ClidItem> clidItems = null;

        for (final String clidApplication : clidApplications) {
            try {
                // Resource names cannot contain dots, so each dot becomes an underscore:
                // "com.example.app.clid" becomes "com_example_app_clid".
                final String resourceName = (clidApplication + ".clid").replace(".", "_");
                final Resources resources = context.getResources();
                // getIdentifier returns 0 for an unknown name, and getString(0) then throws
                // Resources.NotFoundException, which skips only this application.
                final int resourceId = resources.getIdentifier(resourceName, "string", context.getPackageName());
                final String clids = context.getString(resourceId);
                List<ClidItem> tempClidItems = parseClids(clidApplication, clids);
                // Unlike the manifest reader, the list is created even when the parsed result is
                // empty.
                if (clidItems == null) {
                    clidItems = new ArrayList<>(tempClidItems.size());
                }

                clidItems.addAll(tempClidItems);
            } catch (final Resources.NotFoundException e) {
                Log.warn(LOG_TAG, "Clids aren't found in Resources!");
            }
        }

        if (clidItems != null) {
            return clidItems;
        } else {
            return Collections.emptyList();
        }
    }
}
