package app.push;

import app.launch.ResultCallback;

import jobs.JobRunner;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.screen3.DialogVisibilityController;

/**
 * A callback whose kind says what it reports to. Kind 0 is one task's report to the JobRunner
 * that started it (target). Kind 1 is the settings screen's insets listener: the IME's visibility
 * goes to its DialogVisibilityController (target).
 */
public final class TaggedCallback implements ResultCallback, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        ((JobRunner) this.target).onTaskFinished(success);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DialogVisibilityController controller = (DialogVisibilityController) this.target;
        boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
        // Only a change is reported: the controller's show/stop emit the keyboard events.
        if (visible != controller.imeVisible) {
            if (visible) {
                controller.show();
            } else {
                controller.stop();
            }
        }
        return insets;
    }
}
