/*
 * Handles both dialog buttons: action 0 posts to acceptEvents, any other value to cancelEvents,
 * then dismisses the dialog.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog

import android.view.View
import androidx.lifecycle.ViewModelProvider

internal class AcceptDialogClickListener(
    private val dialog: AcceptAuthDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = ViewModelProvider(dialog.requireActivity()).get(AcceptDialogViewModel::class)
                viewModel.acceptEvents.post(true)
                dialog.dismiss()
            }
            else -> {
                val viewModel = ViewModelProvider(dialog.requireActivity()).get(AcceptDialogViewModel::class)
                // Posting before dismissing ensures the event is sent while the dialog is still
                // attached.
                viewModel.cancelEvents.post(true)
                dialog.dismiss()
            }
        }
    }
}
