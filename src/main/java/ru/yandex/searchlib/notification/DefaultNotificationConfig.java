package ru.yandex.searchlib.notification;

/**
 * Notification settings used when the application gives none: the squared bar and preview, no
 * weather card, the bar posted at normal priority, informers shown even before their data comes.
 */
public class DefaultNotificationConfig implements NotificationConfig {

    @Override
    public boolean useWeatherCard() {
        return false;
    }

    @Override
    public String getNotificationStyle() {
        return "squared";
    }

    @Override
    public boolean isImmediateRenderEnabled() {
        return false;
    }

    @Override
    public String getDefaultBarStyle() {
        return "squared";
    }

    @Override
    public boolean getDefaultAskForTurnOff() {
        return true;
    }

    @Override
    public boolean isYPhoneCheckDisabled() {
        return false;
    }

    @Override
    public boolean isTrendQuerySearchEnabled() {
        return true;
    }

    @Override
    public boolean isHighPriority() {
        return false;
    }

    @Override
    public boolean isUpdateDelayAllowed() {
        return true;
    }

    @Override
    public boolean hideInformersWithoutData() {
        return false;
    }
}
