/*
 * Handles the result of a permission request. A grant publishes nothing. A denial sets
 * BooleanPair(false, true) on the view model's permissionState, so observers of
 * permissionStateFlow see the permission as not granted, with the second flag set to true.
 */
package De;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.permissions.PermissionResultCallback;

import passport.state.BooleanPair;

public final class PermissionDenialCallback implements PermissionResultCallback {
    public final PermissionViewModel viewModel;

    public PermissionDenialCallback(PermissionViewModel permissionViewModel) {
        this.viewModel = permissionViewModel;
    }

    @Override
    public final void onGranted() {
    }

    @Override
    public final void onDenied() {
        PermissionViewModel permissionViewModel = this.viewModel;
        permissionViewModel.getClass();

        BooleanPair boolState = new BooleanPair(false, true);

        MutableStateFlow lazy = permissionViewModel.permissionState;
        lazy.getClass();

        lazy.setValue(boolState);
    }
}
