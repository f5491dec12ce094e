package com.yandex.suggest;

/**
 * Supplies the application ids that go with the suggest requests.
 */
public interface AppIdsProvider {

    /** The device id. */
    String a();

    /** The uuid. */
    String b();

    /**
     * Application ids fixed when the configuration is built.
     */
    class ConstAppIdsProvider implements AppIdsProvider {
        public final String uuid;
        public final String deviceId;

        public ConstAppIdsProvider(String uuid, String deviceId) {
            this.uuid = uuid;
            this.deviceId = deviceId;
        }

        @Override
        public String a() {
            return deviceId;
        }

        @Override
        public String b() {
            return uuid;
        }
    }
}
