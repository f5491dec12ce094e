/*
 * Content provider through which other applications read this app's bar clid items and serialized
 * common preferences. query answers only the get/clids path under packageName.searchlib.provider,
 * returning one row per clid item in the Clids.columns layout. call with GET_COMMON_PREFERENCES
 * returns notification or manager preferences as a bundle. Off the main thread, both first wait
 * for library creation. getClids also restarts the bar notification when this app holds the active
 * bar and the caller is not an active application. Insert, update and delete change nothing.
 */
package ru.yandex.searchlib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import ru.yandex.common.clid.ClidItem;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.TimeLogger;
import ru.yandex.searchlib.util.Utils;

public class SearchLibContentProvider extends ContentProvider {

    /**
     * Filled in onCreate with the get/clids path mapped to code 0, which query checks.
     */
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Build base uri for SearchLib content provider.
     * The provided uri is used to construct specific commands,
     * for example <code>get/clids</code>.
     *
     * @param packageName A package name of an application SearchLib bar is used in
     * @return base uri
     */
    public static Uri buildBaseUri(final String packageName) {
        return new Uri.Builder()
                .scheme("content")
                .authority(packageName + ".searchlib.provider")
                .build();
    }

    private String getCallingPackageName() {
        // getCallingPackage exists from API 19. Below that the caller is unknown, and getClids
        // treats it as not trusted.
        if (Build.VERSION.SDK_INT >= 19) {
            return getCallingPackage();
        } else {
            return null;
        }
    }

    private List<ClidItem> getClids() {
        TimeLogger.start("SearchLibContentProvider.getClids");
        try {
            // Waits for library creation before the clid manager below is used.
            ensureReady();

            Context context = getContext();
            ClidManager clidManager = SearchLibInternalCommon.getClidManager();
            if (context != null) {
                final String callingPackageName = getCallingPackageName();

                TimeLogger.start("SearchLibContentProvider.ensureReady");
                try {
                    String barApplication = clidManager.getActiveBarApplication();
                    // A null calling package never counts as trusted, so below API 19 the restart
                    // happens whenever this app holds the bar.
                    boolean isCallingPackageTrusted = callingPackageName != null && clidManager.isActiveApplication(callingPackageName);

                    Log.debug("[SL:SearchLibProvider]", "ensureReady: Active bar application – " + barApplication);
                    Log.debug("[SL:SearchLibProvider]", "ensureReady: calling package – " + callingPackageName + " trusted – " + isCallingPackageTrusted);

                    // Restarts only when this app is the active bar application and the caller is
                    // not an active application.
                    if (context.getPackageName().equals(barApplication) && !isCallingPackageTrusted) {
                        NotificationStarterHelper.restart(context);
                    }
                } catch (InterruptedException ignored) {
                } finally {
                    TimeLogger.finish("SearchLibContentProvider.ensureReady");
                }
            }
            return clidManager.getBarClidItems();
        } catch (InterruptedException e) {
            // getBarClidItems can throw InterruptedException, which is rethrown unchecked.
            throw new RuntimeException("Should not ever happen", e);
        } finally {
            TimeLogger.finish("SearchLibContentProvider.getClids");
        }
    }

    public static Uri getClidsUri(final String packageName) {
        return buildBaseUri(packageName).buildUpon()
                .appendEncodedPath("get/clids")
                .build();
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Null context, cannot happen after onCreate");
        }
        // The authority must match buildBaseUri so that URIs from getClidsUri map to code 0.
        uriMatcher.addURI(context.getPackageName() + ".searchlib.provider", "get/clids", 0);
        return true;
    }

    /**
     * Blocks the calling thread until SearchLibInternalCommon.awaitCreation returns, except on the
     * main thread; an interrupt is rethrown as a RuntimeException.
     */
    private static void ensureReady() {
        try {
            if (!Utils.isMainThread()) {
                new StringBuilder("Thread: ").append(Thread.currentThread().getName());
                SearchLibInternalCommon.awaitCreation();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Should not ever happen", e);
        }
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs,
                        final String sortOrder) {
        SearchLibInternalCommon.logUri("SearchLibContentProvider", "query", uri);
        Context context = getContext();
        if (context != null) {
            new StringBuilder("SearchLibContentProvider.query ").append(context.getPackageName()).append(" from ")
                    .append(getCallingPackageName());
        }

        if (uriMatcher.match(uri) == 0) {
            List<ClidItem> clidItemList = getClids();

            // Sized to the item count; each row follows the Clids.columns order: identity,
            // application, type, version, timestamp, clid.
            MatrixCursor cursor = new MatrixCursor(Clids.columns, clidItemList.size());
            for (ClidItem clidItem : clidItemList) {
                cursor.addRow(new Object[]{
                        clidItem.getIdentity(),
                        clidItem.getApplication(),
                        clidItem.getType(),
                        clidItem.getVersion(),
                        clidItem.getTimestamp(),
                        clidItem.getClid()
                });
            }
            return cursor;
        } else {
            // Any unmatched URI gets null, not an empty cursor.
            return null;
        }
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public Bundle call(final String method, final String arg, final Bundle extras) {
        SearchLibInternalCommon.logString("SearchLibContentProvider", "call", method);
        Context context = getContext();
        if (context != null) {
            new StringBuilder("SearchLibContentProvider.call ").append(context.getPackageName());
            // Only GET_COMMON_PREFERENCES with arg NOTIFICATION_PREFERENCES or PREFERENCES_MANAGER
            // yields a bundle; any other method or arg, or a null context, returns null.
            if ("GET_COMMON_PREFERENCES".equals(method)) {
                ensureReady();
                CommonPreferences commonPreferences = null;
                if ("NOTIFICATION_PREFERENCES".equals(arg)) {
                    commonPreferences = NotificationPreferences.createPreferences(context);
                } else if ("PREFERENCES_MANAGER".equals(arg)) {
                    commonPreferences = BasePreferencesManager.createCommonPreferences(context);
                }

                if (commonPreferences != null) {
                    Bundle bundle = new Bundle();
                    // The preferences write themselves into the fresh bundle that is returned to
                    // the caller.
                    commonPreferences.writeToBundle(bundle);
                    return bundle;
                }
            }
        }
        return null;
    }

    public interface Clids {
        /**
         * The order here must match the order of the values in each row built by query.
         */
        String[] columns = {"IDENTITY", "APPLICATION", "TYPE", "VERSION", "TIME", "CLID"};
    }
}
