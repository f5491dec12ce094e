/*
 * Click listener for the cancel button that only casts the dialog; closing comes from the standard
 * AlertDialog button handling.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        androidx.appcompat.app.AlertDialog it = (androidx.appcompat.app.AlertDialog) dialog;
    }
}
