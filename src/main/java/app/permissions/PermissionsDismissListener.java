/*
 * However the dialog goes away, this reports the request code as denied to the shared
 * PermissionManager and finishes the activity. If the code was already denied, the call finds no
 * callback and has no effect.
 */
package app.permissions;

import android.content.DialogInterface;

import ru.yandex.androidkeyboard.common.permissions.PermissionActivity;

public final class PermissionsDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionActivity activity;
    public final int requestCode;

    public PermissionsDismissListener(PermissionActivity permissionsActivity, int i) {
        this.activity = permissionsActivity;
        this.requestCode = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionManager.getInstance(this.activity).onRequestDenied(this.requestCode);
        this.activity.finish();
    }
}
