/*
 * Supplies the app id and version string, using the values set in PassportProperties when they are
 * non-empty. Otherwise it falls back to the running package's own name and versionName.
 */
package com.yandex.passport.internal.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.util.CommonUtils;
import com.yandex.passport.internal.properties.PassportProperties;

public final class PackageAppInfo implements AppInfoProvider {
    public final Context context;
    public final PassportProperties properties;

    public PackageAppInfo(Context context, PassportProperties passportProperties) {
        this.context = context;
        this.properties = passportProperties;
    }

    @Override
    public final String getAppId() {
        // An empty configured packageId counts as missing, so the context's package name is used
        // instead.
        String nullIfEmpty = CommonUtils.nullIfEmpty(this.properties.packageId);
        return nullIfEmpty != null ? nullIfEmpty : this.context.getPackageName();
    }

    @Override
    public final String getAppVersion() {
        String nullIfEmpty = CommonUtils.nullIfEmpty(this.properties.packageVersion);
        if (nullIfEmpty != null) {
            return nullIfEmpty;
        }
        Context context = this.context;
        String str = null;
        try {
            // If the package lookup fails, str stays null and the method reaches the same fallback
            // as an empty versionName.
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        String nullIfEmpty2 = CommonUtils.nullIfEmpty(str);
        // The fallback is the literal four-character string "null", so callers never receive a
        // Java null from this method.
        return nullIfEmpty2 != null ? nullIfEmpty2 : "null";
    }
}
