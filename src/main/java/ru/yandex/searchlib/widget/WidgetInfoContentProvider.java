/*
 * Read-only content provider that reports how many widgets of each of this app's widget provider
 * classes are placed. Its authority is the package name plus ".widget.info". Path infos lists
 * every provider class of this package, and path info/ followed by a class name asks about one
 * class. Rows have the columns class and count. Insert, update, delete and getType do nothing, and
 * a query with no rows gets a null cursor rather than an empty one.
 */
package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;

public class WidgetInfoContentProvider extends ContentProvider {
    private static final String TAG = "WidgetInfoContentProvider";

    /**
     * -1 is UriMatcher.NO_MATCH, so unknown URIs fall to the default branch of query.
     */
    private final UriMatcher uriMatcher = new UriMatcher(-1);

    private static final String[] columns = {"class", "count"};

    public WidgetInfoContentProvider() {
    }

    public static String getInfoAuthority(String packageName) {
        // For example, package a.b gives authority a.b.widget.info. Clients must build the same
        // string to reach this provider.
        return packageName + ".widget.info";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Patterns are registered here because the context, and so the package name, is available
        // only once onCreate runs. Code 0 is the list and code 1 a single class; * matches exactly
        // one path segment.
        uriMatcher.addURI(getInfoAuthority(requireContext().getPackageName()), "infos", 0);
        uriMatcher.addURI(getInfoAuthority(requireContext().getPackageName()), "info/*", 1);

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SearchLibInternalCommon.logUri(TAG, "query", uri);

        Cursor cursor;

        switch (uriMatcher.match(uri)) {
            case 0:
                cursor = buildCursor(requireContext(), null);
                break;

            case 1:
                // The last path segment is used as the class name exactly as given.
                cursor = buildCursor(requireContext(), uri.getLastPathSegment());
                break;

            // URIs that match neither pattern get a null cursor.
            default:
                cursor = null;
        }

        return cursor;
    }

    private Context requireContextOrThrow() {
        Context context = getContext();

        if (context == null) {
            throw new IllegalStateException("Null context, cannot happen after onCreate");
        }

        return context;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static Object[] getWidgetInfo(Context context, String widgetClass) {
        // An empty class name gives no row. A class that cannot be resolved, or any exception from
        // AppWidgetManager, is logged and also gives no row.
        if (widgetClass.isEmpty()) {
            return null;
        }

        int appWidgetIds[];
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, widgetClass);
            appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        } catch (Exception exc) {
            Log.error("[SL:WidgetInfoContentProvider]", "", exc);
            return null;
        }

        // The row holds the class name and the number of placed widget ids, which is 0 when none
        // are placed.
        return new Object[]{widgetClass, appWidgetIds.length};
    }

    private Cursor buildCursor(Context context, String widgetClass) {
        MatrixCursor cursor = null;

        // A null or empty name takes the branch that covers all providers.
        if (!TextUtils.isEmpty(widgetClass)) {
            // Prepare info only about selected widget
            Object[] row = getWidgetInfo(context, widgetClass);
            if (row != null) {
                cursor = new MatrixCursor(columns);
                cursor.addRow(row);
            }
        } else {
            // Prepare info about all widgets of this provider

            List<AppWidgetProviderInfo> installedProviders;
            try {
                installedProviders = AppWidgetManager.getInstance(getContext()).getInstalledProviders();
            } catch (Exception exc) {
                Log.error("[SL:WidgetInfoContentProvider]", "", exc);
                installedProviders = null;
            }

            // getInstalledProviders lists providers from every installed package, so only entries
            // of this package are used.
            if (installedProviders != null && !installedProviders.isEmpty()) {
                String providerPackage = context.getPackageName();
                for (AppWidgetProviderInfo providerInfo: installedProviders) {
                    if (providerPackage.equals(providerInfo.provider.getPackageName())) {
                        Object[] row = getWidgetInfo(context, providerInfo.provider.getClassName());
                        if (row != null) {
                            // The cursor is created on the first row, so a package with no
                            // resolvable providers returns null.
                            if (cursor == null) {
                                cursor = new MatrixCursor(columns);
                            }
                            cursor.addRow(row);
                        }
                    }
                }
            }
        }

        return cursor;
    }
}
