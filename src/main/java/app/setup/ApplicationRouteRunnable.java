/*
 * Routes the launching activity to one of two screens and then closes it. Kind 0 starts the setup
 * wizard with a source extra of 0. Any other kind opens the settings story, using the ui mode and
 * screen source taken from the activity's own intent. Both branches then finish the activity
 * unless it is already finishing.
 */
package app.setup;

import android.app.Activity;
import android.content.Intent;

import app.util2.AndroidUtils;
import app.util3.CommonUtils;

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

public final class ApplicationRouteRunnable implements Runnable {
    public final ApplicationRouteActivity activity;
    // 0 opens the setup wizard, anything else opens the settings screen.
    public final int kind;

    public ApplicationRouteRunnable(ApplicationRouteActivity applicationRouteActivity, int i) {
        this.kind = i;
        this.activity = applicationRouteActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                Intent intent = new Intent(activity, (Class<?>) ModernWizardActivity.class);
                intent.setFlags(335544320);
                intent.putExtra("source", 0);
                CommonUtils.startActivityQuietly(activity, intent);
                // Checked so that finish is not requested again for an activity that is already
                // finishing.
                if (!activity.isFinishing()) {
                    activity.finish();
                    break;
                }
                break;
            }
            default: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                String uiMode = CommonUtils.getUiMode(activity.getIntent());
                String stringExtra = activity.getIntent().getStringExtra("settings_screen_source");
                // A missing settings_screen_source extra falls back to "launcher".
                AndroidUtils.openNewFeatureStory(activity, uiMode, stringExtra == null ? "launcher" : stringExtra, null);
                if (!activity.isFinishing()) {
                    activity.finish();
                    break;
                }
                break;
            }
        }
    }
}
