package ru.yandex.searchlib.notification;

public interface NotificationConfig {
    boolean useWeatherCard();

    String getNotificationStyle();

    boolean isImmediateRenderEnabled();

    String getDefaultBarStyle();

    boolean getDefaultAskForTurnOff();

    boolean isYPhoneCheckDisabled();

    boolean isTrendQuerySearchEnabled();

    boolean isHighPriority();

    boolean isUpdateDelayAllowed();

    boolean hideInformersWithoutData();
}
