package ru.yandex.speechkit;

/** What the native side asks about the app and the device. */
public interface PlatformInfo {
    String getAppName();

    String getAppVersion();

    String getAppId();

    String getDeviceModel();

    String getLocale();
}
