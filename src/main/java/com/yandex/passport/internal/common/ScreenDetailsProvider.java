package com.yandex.passport.internal.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.internal.properties.PassportProperties;

/**
 * The host application's details, bound as its AppInfoProvider (the process component builds it
 * through ApiClientFactory 16): the application's package name and version name.
 */
public class ScreenDetailsProvider implements AppInfoProvider {
    public final Context context;
    public final PassportProperties properties;

    public ScreenDetailsProvider(Context context, PassportProperties properties) {
        this.context = context;
        this.properties = properties;
    }

    @Override
    public String getAppId() {
        return context.getPackageName();
    }

    /** The version name of the host application; empty when the package manager does not know it. */
    @Override
    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
