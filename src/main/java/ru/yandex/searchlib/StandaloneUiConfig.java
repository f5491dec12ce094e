/*
 * Immutable UI flags plus settings intents for StandaloneBarSettingsActivity. The two intent
 * getters are gated differently: getSettingsIntent by the bar flag and getSettingsIntentForNewTask
 * by the settings flag. Each returns null when its flag is off.
 */
package ru.yandex.searchlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.settings.StandaloneBarSettingsActivity;

public class StandaloneUiConfig implements UiConfig {

    private final boolean barEnabled;
    private final boolean settingsEnabled;

    public StandaloneUiConfig(boolean isBarEnabled, boolean isSettingsEnabled) {
        this.barEnabled = isBarEnabled;
        this.settingsEnabled = isSettingsEnabled;
    }

    private static Intent createSettingsIntent(Context context) {
        return new Intent(context, StandaloneBarSettingsActivity.class);
    }

    @Override
    public Intent getSettingsIntent(Context context) {
        // With the bar off this gives null, even when settings are enabled.
        return isBarEnabled() ? createSettingsIntent(context) : null;
    }

    @Override
    public boolean isSettingsEnabled() {
        return settingsEnabled;
    }

    @Override
    public boolean isBarEnabled() {
        return barEnabled;
    }

    @Override
    public Intent getSettingsIntentForNewTask(Context context) {
        if (!isSettingsEnabled()) {
            return null;
        }
        Intent intent = createSettingsIntent(context);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as a service or the application. An Activity context keeps the current
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
