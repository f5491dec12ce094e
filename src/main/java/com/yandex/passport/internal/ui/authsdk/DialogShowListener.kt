package com.yandex.passport.internal.ui.authsdk

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens AuthSdkDialogFragment's bottom sheet fully once it is shown, so the whole permission list
 * and the buttons are visible without dragging.
 */
class DialogShowListener(private val fragment: AuthSdkDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        if (fragment.isAdded && dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
