package com.yandex.passport.internal.ui.authsdk

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.router.GlobalRouterActivity

/**
 * AuthSdkDialogFragment's observers of its view model, by kind: 0 the flow's step (progress while
 * it works, the account and the buttons when it waits for the user's accept), 1 the result (the
 * activity ends with it), 2 the model's requests (an error shows the retry button, an ErrorEvent
 * without error hides it; login
 * properties open the account chooser for request code 400).
 */
class StoriesContent(private val fragment: AuthSdkDialogFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> showState(value as BaseState)
            1 -> {
                val result = value as ResultEvent
                val activity = fragment.requireActivity()
                activity.setResult(result.resultCode, result.data)
                activity.finish()
            }
            else -> onRequest(value)
        }
    }

    private fun showState(state: BaseState) {
        val waitingAccept = state as? WaitingAcceptState
        fragment.retryButton.visibility = View.GONE
        fragment.progressBar.visibility = if (waitingAccept == null) View.VISIBLE else View.GONE
        fragment.buttonsLayout.visibility = if (waitingAccept == null) View.GONE else View.VISIBLE
        if (waitingAccept != null) {
            fragment.bindAccount(waitingAccept.masterAccount)
        }
    }

    private fun onRequest(value: Any?) {
        when (value) {
            is EventError -> {
                fragment.progressBar.visibility = View.GONE
                fragment.buttonsLayout.visibility = View.GONE
                fragment.retryButton.visibility = View.VISIBLE
            }
            // The flow's own error notice: none (null) clears the retry the last error showed.
            is ErrorEvent -> fragment.retryButton.visibility = if (value.error == null) View.GONE else View.VISIBLE
            is LoginProperties -> fragment.startActivityForResult(
                Intent(fragment.requireContext(), GlobalRouterActivity::class.java).putExtras(value.toBundle()),
                400
            )
        }
    }
}
