package com.yandex.suggest;

/**
 * Application ids fixed when the configuration is built.
 */
public class AppIdsProvider$ConstAppIdsProvider {
    public final String uuid;
    public final String deviceId;

    public AppIdsProvider$ConstAppIdsProvider(String uuid, String deviceId) {
        this.uuid = uuid;
        this.deviceId = deviceId;
    }
}
