/*
 * Tracks whether RECORD_AUDIO is granted to the settings activity and exposes that as a read-only
 * StateFlow. The state starts as BooleanPair(true, false). The constructor refreshes it at once
 * from the real permission, and every ON_RESUME event refreshes it again, so a change made while
 * the activity was paused is picked up when it resumes. PermissionStateListener and
 * PermissionDenialCallback write the same MutableStateFlow with a second flag of true, while this
 * class always writes false there.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.permissions.ThemeIdentity;

import passport.state.BooleanPair;

public final class PermissionViewModel implements LifecycleEventObserver {
    public final SettingsActivity activity;
    public final MutableStateFlow permissionState;
    public final StateFlow permissionStateFlow;
    public final ThemeIdentity permissionRequester;

    public PermissionViewModel(SettingsActivity activity) {
        this.activity = activity;

        BooleanPair boolState = new BooleanPair(true, false);
        this.permissionState = StateFlowKt.MutableStateFlow(boolState);

        this.permissionStateFlow = FlowKt.asStateFlow(this.permissionState);

        // Must run after permissionState is assigned, because updatePermissionState reads its
        // current value.
        updatePermissionState();

        this.permissionRequester = new ThemeIdentity(0);
    }

    public final void updatePermissionState() {
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        boolean hasAudioPermission = ru.yandex.androidkeyboard.common.permissions.PermissionActivity.hasPermissions(this.activity, permissions);

        MutableStateFlow lazy = this.permissionState;
        BooleanPair boolState = (BooleanPair) lazy.getValue();

        // Only publish a new state when the granted flag actually changed
        if (boolState.enabled != hasAudioPermission) {
            BooleanPair appInfo = new BooleanPair(hasAudioPermission, false);
            lazy.getClass();
            lazy.setValue(appInfo);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner d2, androidx.lifecycle.Lifecycle.Event r22) {
        if (r22 == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            updatePermissionState();
        }
    }
}
