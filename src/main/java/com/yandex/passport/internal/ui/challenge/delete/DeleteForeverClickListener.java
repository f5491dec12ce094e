/*
 * Dialog button listener for DeleteForeverActivity that forwards a click to the activity's view
 * model as a DeleteForeverAction.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.content.DialogInterface;

public final class DeleteForeverClickListener implements DialogInterface.OnClickListener {
    // selects which dialog button this listener serves
    public final int classId;
    public final DeleteForeverActivity activity;

    public DeleteForeverClickListener(DeleteForeverActivity deleteForeverActivity, int i) {
        this.classId = i;
        this.activity = deleteForeverActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // classId 0 sends FIRST and any other value sends SECOND, so two instances with different
        // classIds serve two buttons with the same class.
        switch (this.classId) {
            case 0:
                int i2 = DeleteForeverActivity.DIALOG_ID;
                this.activity.getViewModel().handleAction(DeleteForeverAction.FIRST);
                break;
            default:
                int i3 = DeleteForeverActivity.DIALOG_ID;
                this.activity.getViewModel().handleAction(DeleteForeverAction.SECOND);
                break;
        }
    }
}
