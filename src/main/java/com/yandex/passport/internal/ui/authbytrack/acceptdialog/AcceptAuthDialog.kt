/*
 * Shows a confirmation dialog that asks the user to sign into the account named by the
 * "display_name" argument. Both buttons share AcceptDialogClickListener, told apart by an action
 * code. Back or outside-touch cancellation reaches onCancel instead. Every outcome posts true to
 * the activity-scoped AcceptDialogViewModel, so the host activity observes the same instance.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.R
import androidx.fragment.app.DialogFragment as BaseDialogFragment

internal class AcceptAuthDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.passport_dialog_accept_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog was shown without an arguments bundle.
        val displayName = arguments!!.getString("display_name")
        val btnAccept = view.findViewById<Button>(R.id.button_accept)
        val btnCancel = view.findViewById<Button>(R.id.button_cancel)
        val primaryText = view.findViewById<TextView>(R.id.qr_primary_text)
        // Action 0 means accept; the listener treats any other code as cancel.
        btnAccept.setOnClickListener(AcceptDialogClickListener(this, 0))
        btnCancel.setOnClickListener(AcceptDialogClickListener(this, 1))
        primaryText.text = getString(R.string.passport_enter_into_account, displayName)
    }

    /**
     * Called for system cancellation such as back press, not for the dismiss() the buttons call,
     * so cancel is posted once.
     */
    override fun onCancel(di: DialogInterface) {
        val viewModel = ViewModelProvider(requireActivity()).get(AcceptDialogViewModel::class)
        viewModel.cancelEvents.post(true)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
