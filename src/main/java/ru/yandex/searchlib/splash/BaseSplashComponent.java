/*
 * Shared base for splash components that holds the application context and the notification
 * preferences. applyTo records in a preferences editor that this component's splash is shown now,
 * keyed by the subclass's splash code, along with the host package name.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationPreferences;

abstract class BaseSplashComponent implements SplashComponent {

    private static final TimeoutChecker checkerFiveOne = new TimeoutChecker(5, 1);
    private static final TimeoutChecker checkerTwoThree = new TimeoutChecker(2, 3);
    private static final TimeoutChecker checkerFiveTwentyOne = new TimeoutChecker(5, 21);
    private static final TimeoutChecker checkerFiveSeven = new TimeoutChecker(5, 7);
    private static final TimeoutChecker checkerTwoSix = new TimeoutChecker(2, 6);

    protected final Context context;
    protected final NotificationPreferences preferences;

    protected BaseSplashComponent(final Context context, final NotificationPreferences preferences) {
        // The application context is kept instead of the passed one, so a component does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
    }

    @Override
    public void applyTo(NotificationPreferences.Editor editor) {
        final int splashCode = getSplashCode();
        editor.putSplashScreenNow(splashCode)
                .putStatusPackage(splashCode, context.getPackageName());
    }

    protected abstract int getSplashCode();

    /**
     * Pairs a showedCount, stored as limit, with a state, stored as window. The static fields
     * above create five such pairs.
     */
    static final class TimeoutChecker {
        private final int limit;
        private final int window;

        TimeoutChecker(final int showedCount, final int state) {
            this.limit = showedCount;
            this.window = state;
        }
    }
}
