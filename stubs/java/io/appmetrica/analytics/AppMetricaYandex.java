// Stand-in: the metrics library's extended static API, not in the served artifacts. A plain
// stand-in: it passes on to the library's own AppMetrica what that library has (initialize activates
// it with the library's own config), and otherwise keeps the last config it is handed.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetricaYandex {
    private static volatile AppMetricaYandexConfig config;
    private static volatile RtmConfig rtmConfig;

    private AppMetricaYandex() {
    }

    public static void initialize(Context context, AppMetricaYandexConfig yandexConfig) {
        config = yandexConfig;
        AppMetrica.activate(context, yandexConfig.config);
    }

    public static void updateRtmConfig(RtmConfig newConfig) {
        rtmConfig = newConfig;
    }

    public static void setUserInfo(UserInfo info) {
        AppMetrica.setUserProfileID(info.getUserId());
    }

    public static void reportStatboxEvent(String name, String value) {
    }

    public static void reportRtmError(RtmErrorEvent event) {
    }

    public static FeaturesResult getFeatures(Context context) {
        return new FeaturesResult(null);
    }

    public static String getUuid(Context context) {
        return AppMetrica.getUuid(context);
    }

    public static String getDeviceId(Context context) {
        return AppMetrica.getDeviceId(context);
    }

    public static void sendEventsBuffer() {
        AppMetrica.sendEventsBuffer();
    }

    public static void clearAppEnvironment() {
        AppMetrica.clearAppEnvironment();
    }

    public static void putErrorEnvironmentValue(String key, String value) {
        AppMetrica.putErrorEnvironmentValue(key, value);
    }
}
