package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationStarterHelper;

/**
 * Starts the notification bar for the splash screen's bar controller, from the splash's context.
 */
public class NotificationStarterInteractor {

    public final Context context;

    public NotificationStarterInteractor(final Context context) {
        this.context = context;
    }

    /**
     * Starts the bar of the given application (the active bar application) without touching the
     * stored preferences.
     */
    public void start(final String application) throws InterruptedException {
        NotificationStarterHelper.restartForApplication(context, application);
    }
}
