/*
 * Any button in the dialog reports this request code as denied to the shared PermissionManager and
 * then dismisses the dialog. The manager drops the stored callbacks and calls onDenied. A second
 * denial for the same code finds nothing stored and does nothing.
 */
package app.permissions;

import android.content.DialogInterface;

import ru.yandex.androidkeyboard.common.permissions.PermissionActivity;

public final class PermissionsClickListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final int requestCode;

    public PermissionsClickListener(PermissionActivity permissionsActivity, int i) {
        this.activity = permissionsActivity;
        this.requestCode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionManager.getInstance(this.activity).onRequestDenied(this.requestCode);
        dialogInterface.dismiss();
    }
}
