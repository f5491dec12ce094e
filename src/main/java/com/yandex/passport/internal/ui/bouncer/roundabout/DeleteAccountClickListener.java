/*
 * Handles the confirm button of the delete-account dialog: each click posts a DeleteAccountCommand
 * for the captured account to the router of the owning DeleteAccountDialog, whatever button index
 * is passed.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.DialogInterface;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccountCommand;

public final class DeleteAccountClickListener implements DialogInterface.OnClickListener {

    public final DeleteAccountDialog dialogs;
    public final MasterAccount account;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the dialog to be an appcompat AlertDialog, or it throws
        // ClassCastException.
        androidx.appcompat.app.AlertDialog it = (androidx.appcompat.app.AlertDialog) dialog;
        dialogs.bouncerRouter.postWish(new DeleteAccountCommand(account));
    }

    public DeleteAccountClickListener(DeleteAccountDialog dialogs, MasterAccount account) {
        super();
        this.dialogs = dialogs;
        this.account = account;
    }
}
