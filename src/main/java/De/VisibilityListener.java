/*
 * A lifecycle observer on the settings activity whose pause and resume handling depends on kind.
 * Kind 0 keeps the style view model's isPreviewFlow in step with visibility. Any other kind
 * forwards pause and resume to the activity's themeCatalog reporter.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import analytics.appmetrica.DelegatingMetricsReporter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.keyboard.style.StyleViewModel;

/**
 * Only onPause and onResume are overridden; other lifecycle events fall through to
 * DefaultLifecycleObserver's empty default methods.
 */
public final class VisibilityListener implements DefaultLifecycleObserver {
    public final SettingsActivity activity;
    public final int kind;

    public VisibilityListener(SettingsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                StyleViewModel styleViewModel = this.activity.getColorPickerViewModel();
                Boolean bool = Boolean.FALSE;

                MutableStateFlow lazy = styleViewModel.isPreviewFlow;
                lazy.getClass();
                // onPause writes false and onResume writes true to isPreviewFlow, so the two callbacks
                // must stay paired.
                lazy.setValue(bool);
                return;
            default:
                // onPause calls init() on the reporter, while onResume calls onStart().
                DelegatingMetricsReporter analyticsObserver = this.activity.themeCatalog;
                (analyticsObserver == null ? null : analyticsObserver).init();
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                StyleViewModel styleViewModel = this.activity.getColorPickerViewModel();

                Boolean bool = Boolean.TRUE;
                MutableStateFlow lazy = styleViewModel.isPreviewFlow;
                lazy.getClass();

                // After any resume, the flag reads true until the next pause writes false.
                lazy.setValue(bool);
                return;
            default:
                DelegatingMetricsReporter analyticsObserver = this.activity.themeCatalog;
                (analyticsObserver == null ? null : analyticsObserver).onStart();
                return;
        }
    }
}
