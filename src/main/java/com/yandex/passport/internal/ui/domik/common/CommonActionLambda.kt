/*
 * One function object dispatches on caseIndex. Index 0 takes a Boolean and shows either the hint
 * view or the input views. Any other index takes a PendingIntent and launches it through the
 * fragment's intentSenderLauncher. An argument of the wrong type throws ClassCastException.
 */
package com.yandex.passport.internal.ui.domik.common

import android.app.PendingIntent
import android.view.View
import androidx.activity.result.IntentSenderRequest

class CommonActionLambda(
    private val fragment: CommonLoginFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val isAuthenticated = obj as Boolean
                updateHintVisibility(isAuthenticated)
            }

            else -> launchIntentSender(obj as PendingIntent)
        }
    }

    private fun updateHintVisibility(isAuthenticated: Boolean) {
        var visible = false
        // For example, with isAuthenticated false, hintShown false and hintAvailable true, the
        // hint becomes VISIBLE and the input, next and extra views become GONE. Any other
        // combination does the reverse.
        if (!isAuthenticated && !fragment.hintShown && fragment.hintAvailable) {
            visible = true
        }
        fragment.hintView.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.inputView?.let {
            it.visibility = if (visible) View.GONE else View.VISIBLE
        }
        fragment.nextView?.let {
            it.visibility = if (visible) View.GONE else View.VISIBLE
        }
        fragment.extraView.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun launchIntentSender(intent: PendingIntent) {
        // The request uses no fill-in intent and zero flag values.
        fragment.intentSenderLauncher.launch(
            IntentSenderRequest(intent.intentSender, null, 0, 0)
        )
    }
}
