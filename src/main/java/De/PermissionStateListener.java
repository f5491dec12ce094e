/*
 * Forwards a permission check result to PermissionViewModel. onResult wraps the flag z, with true
 * as the second flag, in a BooleanPair and sets it on permissionState. It replaces the value every
 * time, unlike updatePermissionState, which writes only when the granted flag changes.
 */
package De;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.permissions.PermissionCheckCallback;

import passport.state.BooleanPair;

public final class PermissionStateListener implements PermissionCheckCallback {
    public final PermissionViewModel viewModel;

    public PermissionStateListener(PermissionViewModel permissionViewModel) {
        this.viewModel = permissionViewModel;
    }

    @Override
    public final void onResult(boolean z) {
        PermissionViewModel permissionViewModel = this.viewModel;
        permissionViewModel.getClass();

        BooleanPair result = new BooleanPair(z, true);

        MutableStateFlow stateFlow = permissionViewModel.permissionState;
        stateFlow.getClass();

        stateFlow.setValue(result);
    }
}
