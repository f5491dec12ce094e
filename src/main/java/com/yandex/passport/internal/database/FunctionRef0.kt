package com.yandex.passport.internal.database

import kotlin.jvm.internal.FunctionReferenceImpl
import themescreen.ThemeViewModel

/**
 * A bound reference to a no-argument method (kotlin's FunctionReferenceImpl with its arity, receiver,
 * owner, name, signature and flags), called by kind: the theme editor's ThemeViewModel methods
 * 14 onRollbackThemeDismissed, 15 onDeleteThemeClicked, 16 handleDeleteImageClick, 17 onDeleteThemeDismissed;
 * and the sign-in auto-login dialog's 2 onDismiss (BaseAutoLoginActivity's countdown callback, a Callback there).
 */
class FunctionRef0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), app.function.Callback {
    override fun invoke(): Any? {
        if (kind == 2) {
            (boundReceiver as com.yandex.passport.internal.ui.base.BaseAutoLoginActivity).onDismiss()
            return Unit
        }
        val viewModel = boundReceiver as ThemeViewModel
        when (kind) {
            14 -> viewModel.onRollbackThemeDismissed()
            15 -> viewModel.onDeleteThemeClicked()
            16 -> viewModel.handleDeleteImageClick()
            17 -> viewModel.onDeleteThemeDismissed()
            else -> throw IllegalStateException("No method of kind $kind")
        }
        return Unit
    }
}
