/*
 * Builds and shows a confirmation dialog for deleting one account. Confirming hands the account to
 * DeleteAccountClickListener, which posts a delete command through this instance's
 * BouncerWishRouter. Cancelling uses DismissDialogListener.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.internal.ui.AlertDialogBuilder;
import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

import java.util.Arrays;

public final class DeleteAccountDialog {

    public final Activity activity;
    public final BouncerWishRouter bouncerRouter;

    public DeleteAccountDialog(Activity activity, BouncerWishRouter bouncerRouter) {
        super();
        this.activity = activity;
        this.bouncerRouter = bouncerRouter;
    }

    public final void showDeleteDialog(MasterAccount account, String dialogText) {
        Context context = activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(PassportResources.string.passport_delete_account_dialog_title);
        // A non-null dialogText is used as a format string with the display name as its only
        // argument, e.g. "Remove %s?" with the name Ann gives "Remove Ann?". A null dialogText
        // uses the default resource string, formatted with the same name. A custom text without a
        // placeholder shows unchanged.
        String text = dialogText != null ? String.format(dialogText, Arrays.copyOf(new Object[]{account.getDisplayName()}, 1)) : context.getString(PassportResources.string.passport_delete_account_dialog_text, account.getDisplayName());
        // The formatted message goes to the builder as it stands.
        builder.setMessage(text);
        // The listener reads bouncerRouter back from this object, so the command goes to the
        // router given to the constructor.
        builder.setPositiveButton(PassportResources.string.passport_delete_account_dialog_delete_button, new DeleteAccountClickListener(this, account));
        int cancelButtonText = PassportResources.string.passport_delete_account_dialog_cancel_button;
        DismissDialogListener cancelListener = new DismissDialogListener();
        // The negative button is set on the builder directly
        builder.negativeButtonText = context.getText(cancelButtonText);
        builder.negativeButtonListener = cancelListener;
        // Each call builds and shows a new dialog; no reference to it is kept here.
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
}
