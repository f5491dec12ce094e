/*
 * Handles the two buttons of the error dialog that appears after a failed track authorization,
 * with the integer given at construction choosing the behavior. Type 0 starts a new authorization
 * in the view model's coroutine scope, using the activity's current track id. Any other type
 * reports a cancel to analytics and finishes the activity. The activity's viewModel, trackId and
 * analytics fields are read at click time, so they must be set before a button can be pressed.
 */
package com.yandex.passport.internal.ui.authbytrack;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.AuthByTrackAnalytics;
import com.yandex.passport.internal.entities.TrackId;

import coroutines2.CoroutineLauncher;

public final class AuthByTrackDialogListener implements DialogInterface.OnClickListener {
    // 0 retries the authorization, anything else cancels it.
    public final /* synthetic */ int type;
    public final /* synthetic */ AuthByTrackActivity activity;

    public AuthByTrackDialogListener(AuthByTrackActivity authByTrackActivity, int i) {
        this.type = i;
        this.activity = authByTrackActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index argument is ignored: only type decides the action, so one class serves
        // both the positive and the negative button.
        switch (this.type) {
            case 0: {
                AuthByTrackActivity activity = this.activity;
                AuthByTrackViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                TrackId trackId = activity.trackId;
                if (trackId == null) {
                    trackId = null;
                }
                viewModel.getClass();
                // The run belongs to viewModelScope, so it is tied to the view model's lifetime
                // rather than to the dialog's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new AuthorizeByTrackRunner(viewModel, trackId, null), 3);
                return;
            }
            default: {
                AuthByTrackActivity activity = this.activity;
                AuthByTrackAnalytics analytics = activity.analytics;
                if (analytics == null) {
                    analytics = null;
                }
                TrackId trackId = activity.trackId;
                // The cancel is reported with the track id, which may be null here, before the
                // activity closes.
                analytics.reportCancel(trackId != null ? trackId : null);
                activity.finish();
                return;
            }
        }
    }
}
