/*
 * Serves this process's accounts and some package details to other apps through a read-only
 * content provider whose authority is derived from the host package name. onCreate stores the
 * Context and builds the shared static UriMatcher, so it must run before query. query then fetches
 * the accounts source and analytics wrapper from ComponentHolder on its first call and dispatches
 * on the matched path to build an in-memory MatrixCursor. insert, update, delete and getType all
 * throw UnsupportedOperationException.
 */
package com.yandex.auth.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.d_2;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

import java.util.ArrayList;
import java.util.Locale;

abstract public class AccountProvider extends ContentProvider {

    private static final String NAME = "name";

    private static final String XTOKEN = "xtoken";

    private static final String TYPE = "type";

    public static final String EXTRA_DATA = "extra_data";

    public static final String AFFINITY = "affinity";

    private static final String BUILD_TYPE = "build_type";

    private static final int URI_CODE_ACCOUNT = 0;

    private static final int URI_CODE_ACCOUNT_EXTENDED = 1;

    private static final int URI_CODE_PACKAGE = 2;

    private static final int URI_CODE_LIB = 3;

    private static final int URI_CODE_RETAIL = 4;

    private static final int BUILD_TYPE_RELEASE = 1;

    private static final String URI_FRAGMENT_ACCOUNT = "account";

    private static final String URI_FRAGMENT_ACCOUNT_EXTENDED = "account_extended";

    private static final String URI_FRAGMENT_PACKAGE = "package";

    private static final String URI_FRAGMENT_LIB = "lib";

    private static final String URI_FRAGMENT_RETAIL = "retail";

    private static final String[] DEFAULT_DB_COMPATIBILITY_PROJECTION = {NAME, XTOKEN, TYPE};

    private static final String[] EXTENDED_DB_COMPATIBILITY_PROJECTION = {NAME, XTOKEN, TYPE,
            AFFINITY, EXTRA_DATA};

    private static final String AUTHORITY_TEMPLATE = "com.yandex.auth.%1$s.YandexAccountProvider";

    /**
     * Replaced by each onCreate; volatile so query threads see the matcher built there.
     */
    private static volatile UriMatcher matcher;

    private Context context;

    private AccountsDataProvider accountsRetriever;

    private AnalyticsTrackerWrapper analyticsTrackerWrapper;

    private boolean injected;

    /**
     * Example: package "com.example.app" gives authority
     * "com.yandex.auth.com.example.app.YandexAccountProvider", with paths account,
     * account_extended, package, lib and retail mapped to codes 0 to 4; any other URI matches
     * NO_MATCH and falls to the default branch of query.
     */
    private void initializeMatcher(String appPackage) {
        String authority = getAccountProviderAuthority(appPackage);
        d_2.L("Initialize matcher with authority: " + authority);
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(authority, URI_FRAGMENT_ACCOUNT, URI_CODE_ACCOUNT);
        matcher.addURI(authority, URI_FRAGMENT_ACCOUNT_EXTENDED, URI_CODE_ACCOUNT_EXTENDED);
        matcher.addURI(authority, URI_FRAGMENT_PACKAGE, URI_CODE_PACKAGE);
        matcher.addURI(authority, URI_FRAGMENT_LIB, URI_CODE_LIB);
        matcher.addURI(authority, URI_FRAGMENT_RETAIL, URI_CODE_RETAIL);
    }

    // Resolves dependencies once, on first query.
    private void injectSelf() {
        if (!injected) {
            PassportProcessGlobalComponent component = ComponentHolder.getComponent();
            accountsRetriever = component.getAccountsRetriever();
            analyticsTrackerWrapper = component.getAnalyticsTrackerWrapper();
            injected = true;
        }
    }

    private Cursor queryAccounts(String[] projection) {
        // Compares references, not contents: only the default constant array produces three-column
        // rows, and any other array gets five values per row.
        boolean isDefaultDbCompatibility = (projection == DEFAULT_DB_COMPATIBILITY_PROJECTION);
        MatrixCursor cursor = new MatrixCursor(projection);
        try {
            for (MasterAccount accountRow : accountsRetriever.getAccounts().getMasterAccounts()) {
                com.yandex.passport.internal.AccountRow xTokenInfo = accountRow.getAccountRow();
                if (isDefaultDbCompatibility) {
                    cursor.addRow(new Object[]{xTokenInfo.name, xTokenInfo.masterTokenValue, xTokenInfo.legacyAccountType});
                } else {
                    cursor.addRow(new Object[]{xTokenInfo.name, xTokenInfo.masterTokenValue, xTokenInfo.legacyAccountType, xTokenInfo.legacyAffinity, xTokenInfo.legacyExtraDataBody});
                }
            }
        } catch (Exception e) {
            d_2.G0(6, e, "Failed to retrieve accounts from system");
            analyticsTrackerWrapper.reportError(e);
        }
        return cursor;
    }

    /**
     * One row: the version from the "com.yandex.auth.VERSION" meta-data float, or 0.0 when the key
     * or package is missing, placed in the column named "name", plus build type 1.
     */
    private Cursor queryLibVersion() {
        MatrixCursor cursor = new MatrixCursor(new String[]{NAME, BUILD_TYPE});
        Context context = this.context;
        PackageManager pm = context.getPackageManager();
        float version = 0.0F;
        String packageName = context.getPackageName();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null && bundle.containsKey("com.yandex.auth.VERSION")) {
                version = bundle.getFloat("com.yandex.auth.VERSION", 0.0F);
            }
        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.e("AccountProvider", "Can't find package with name " + packageName, e);
        }
        d_2.L("version: " + version + " type: " + BUILD_TYPE_RELEASE);
        cursor.addRow(new Object[]{version, BUILD_TYPE_RELEASE});
        return cursor;
    }

    private Cursor queryPackage() {
        MatrixCursor cursor = new MatrixCursor(new String[]{NAME});
        cursor.addRow(new Object[]{context.getPackageName()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        d_2.L("Start onCreate()");
        context = getContext();
        // Throwing here fails provider startup rather than leaving query without a Context or
        // matcher.
        if (context == null) {
            throw new RuntimeException("There's no context inside provider");
        }
        initializeMatcher(context.getPackageName());
        d_2.L("Finish onCreate()");
        return true;
    }

    /**
     * Projection, selection, arguments and sort order are ignored; the matched path alone picks
     * the columns. Retail and unknown URIs return null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        injectSelf();

        logQueryInfo(uri);

        switch (matcher.match(uri)) {
            case URI_CODE_ACCOUNT:
                return queryAccounts(DEFAULT_DB_COMPATIBILITY_PROJECTION);
            case URI_CODE_ACCOUNT_EXTENDED:
                return queryAccounts(EXTENDED_DB_COMPATIBILITY_PROJECTION);
            case URI_CODE_PACKAGE:
                return queryPackage();
            case URI_CODE_LIB:
                return queryLibVersion();
            case URI_CODE_RETAIL:
                d_2.L("Ignoring uri: " + uri);
                return null;
            default:
                d_2.O("Unknown uri: " + uri);
                return null;
        }

    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Attempt to insert values " + values + " into "
                + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException(
                String.valueOf("Attempt to update " + selection) + "("
                        + (selectionArgs != null ? selectionArgs : null) + ")");
    }

    /**
     * Locale.US keeps the formatted authority independent of the device's default locale.
     */
    public static String getAccountProviderAuthority(String packageName) {
        return String.format(Locale.US, AUTHORITY_TEMPLATE, packageName);
    }

    private void logQueryInfo(Uri uri) {
        int logLevel = d_2.g;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Attempt to delete " + selection
                + " values from " + uri);
    }
}
