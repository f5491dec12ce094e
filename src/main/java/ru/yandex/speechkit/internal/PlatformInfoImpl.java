package ru.yandex.speechkit.internal;

import android.content.Context;

import ru.yandex.speechkit.PlatformInfo;

/** Answers the native side's questions about the app and device through PlatformInfoHelper. */
public class PlatformInfoImpl implements PlatformInfo {
    private final Context context;

    public PlatformInfoImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getAppName() {
        return PlatformInfoHelper.getAppName(context);
    }

    @Override
    public String getAppVersion() {
        return PlatformInfoHelper.getAppVersion(context);
    }

    @Override
    public String getAppId() {
        return PlatformInfoHelper.getAppId(context);
    }

    @Override
    public String getDeviceModel() {
        return PlatformInfoHelper.getDeviceModel();
    }

    @Override
    public String getLocale() {
        return PlatformInfoHelper.getLocale();
    }
}
