package De;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ja.Y_2;
import ja.p0_2;
import ja.s_2;

import app.permissions.ThemeIdentity;

import passport.state.BooleanPair;

/**
 * Tracks whether RECORD_AUDIO is held and checks it again on every ON_RESUME.
 */
public final class PermissionViewModel implements LifecycleEventObserver {
    public final SettingsActivity2 activity;
    public final p0_2 permissionState;
    public final Y_2 permissionStateFlow;
    public final ThemeIdentity permissionRequester;

    public PermissionViewModel(SettingsActivity2 activity) {
        this.activity = activity;

        // Starts as granted true with the second flag false; the check below corrects it if the
        // permission is missing.
        BooleanPair boolState = new BooleanPair(true, false);
        this.permissionState = s_2.b(boolState);

        this.permissionStateFlow = new Y_2(this.permissionState);

        // Must run after permissionState is assigned, because it reads that state; it does not use
        // permissionRequester.
        updatePermissionState();

        this.permissionRequester = new ThemeIdentity(0);
    }

    public final void updatePermissionState() {
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        boolean hasAudioPermission = com.bumptech.glide.d_2.k(this.activity, permissions);

        p0_2 lazy = this.permissionState;
        BooleanPair boolState = (BooleanPair) lazy.getValue();

        // Only publish a new state when the granted flag actually changed
        if (boolState.granted != hasAudioPermission) {
            // Each change also resets the second flag to false.
            BooleanPair appInfo = new BooleanPair(hasAudioPermission, false);
            lazy.getClass();
            lazy.k(null, appInfo);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner d2, androidx.lifecycle.r_2 r22) {
        if (r22 == androidx.lifecycle.r_2.ON_RESUME) {
            updatePermissionState();
        }
    }
}
