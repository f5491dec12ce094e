/*
 * Runs one of a fixed set of UI actions as a suspend lambda: lambdaId picks the branch, and
 * callback is the object that branch acts on. invoke builds a fresh instance that carries the
 * given continuation, then calls invokeSuspend at once with a successful Unit result. The action
 * therefore runs synchronously, and Unit is returned. Most branches dispatch a command or call a
 * function on the captured object, while branch 1 copies error details to the clipboard and shows
 * a toast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.yandex.passport.internal.ui.authsdk

import android.content.ClipData
import android.widget.Toast
import com.yandex.passport.R
import com.yandex.passport.internal.report.DispatchingLambda
import com.yandex.passport.internal.ui.bouncer.error.ErrorViewModel
import com.yandex.passport.internal.ui.bouncer.loading.LoadingBinder
import com.yandex.passport.internal.ui.bouncer.loading.StateBinder
import com.yandex.passport.internal.ui.bouncer.model.SimpleCommand
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBinder
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AddAccountItem
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetAction
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity
import com.yandex.passport.internal.ui.sloth.menu.MenuActivityAction
import com.yandex.passport.sloth.ui.ActionPreset
import task.PendingAction
import kotlin.coroutines.Continuation
import suspending.SuspendLambda

// Suspend lambda body shared by several screens; lambdaId selects the action run on the captured object.
class AuthSdkSuspendLambda : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Ids 0 through 10 map to specific callback types; any other value casts callback to
     * PendingAction.
     */
    val lambdaId: Int
    /**
     * Its runtime type must match the branch chosen by lambdaId, otherwise the cast in
     * invokeSuspend throws ClassCastException.
     */
    val callback: Any?

    constructor(lambdaId: Int, completion: Continuation<*>?, callback: Any?) :
        super(1, completion as Continuation<Any?>?) {
        this.lambdaId = lambdaId
        this.callback = callback
    }

    /**
     * Shortcut for plain functions: lambdaId is fixed to 8, the branch that invokes a Function0.
     */
    constructor(callback: Function0<*>, completion: Continuation<*>?) :
        super(1, completion as Continuation<Any?>?) {
        this.lambdaId = 8
        this.callback = callback
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any action runs.
        result.getOrThrow();
        when (lambdaId) {
            0 -> (callback as DispatchingLambda).invoke()
            1 -> {
                val errorSlab = callback as ErrorSlab
                val ui = errorSlab.ui
                val views = ui.infoViews
                // Joins the four info texts with newlines, e.g. texts a, b, c and d become four
                // lines of copied text.
                val text = views.firstInfoText.text.toString() + "\n" + views.secondInfoText.text +
                    "\n" + views.thirdInfoText.text + "\n" + views.fourthInfoText.text
                val clipboard = errorSlab.clipboard
                val data = ClipData.newPlainText("errorInfo", text)
                // If no clipboard manager is available nothing is copied, yet the toast below
                // still shows.
                clipboard.clipboardManager?.setPrimaryClip(data)
                val uiContext = ui.context
                Toast.makeText(
                    uiContext,
                    uiContext.getString(R.string.passport_error_slab_toast_text),
                    Toast.LENGTH_SHORT
                ).show()
            }
            2 -> (callback as ErrorViewModel).commands.dispatch(SimpleCommand.CLOSE)
            3 -> (callback as LoadingBinder).commands.dispatch(SimpleCommand.CANCEL)
            4 -> (callback as StateBinder).commands.dispatch(SimpleCommand.CANCEL)
            5 -> (callback as RoundaboutBinder).commands.dispatch(SimpleCommand.CANCEL)
            6 -> (callback as AddAccountItem).commands.dispatch(SimpleCommand.ADD_ACCOUNT)
            7 -> (callback as LogoutBottomSheetActivity).getViewModel()
                .onAction(LogoutBottomSheetAction.CANCEL)
            8 -> (callback as Function0<*>).invoke()
            9 -> (callback as MenuActivityAction).invoke()
            10 -> ((callback as ActionPreset).action as Function0<*>).invoke()
            else -> (callback as PendingAction).perform()
        }
        return Unit
    }

    // The click helpers pass the clicked view here: only a Continuation is kept as the completion.
    override fun invoke(arg: Any?): Any? {
        // Any argument that is not a Continuation, such as a View, becomes a null completion.
        val completion = arg as? Continuation<*>
        // Id 8 goes through the Function0 constructor, which sets the same id again.
        val continuation = if (lambdaId == 8) {
            AuthSdkSuspendLambda(callback as Function0<*>, completion)
        } else {
            AuthSdkSuspendLambda(lambdaId, completion, callback)
        }
        // The action runs immediately on the caller's thread and never suspends, so the result is
        // always Unit.
        return continuation.invokeSuspend(Result.success(Unit))
    }
}
