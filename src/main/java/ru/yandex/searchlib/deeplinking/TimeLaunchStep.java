package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

/**
 * The widget's clock informer: opens the clock's alarms screen (AlarmCompat's intent). A null
 * intent (no such screen on this system) launches nothing, so the strategy tries its next step.
 */
class TimeLaunchStep implements LaunchStrategy.Step {
    private final LaunchStrategy.Step alarmStep;

    TimeLaunchStep(final Intent alarmIntent) {
        alarmStep = alarmIntent != null ? new LaunchStrategies.IntentHandlerStep(alarmIntent) : null;
    }

    @Override
    public String getUrl(final Context context) {
        return alarmStep != null ? alarmStep.getUrl(context) : null;
    }
}
