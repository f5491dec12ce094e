package com.yandex.passport.internal.database

import kotlin.jvm.internal.FunctionReferenceImpl
import themescreen.ThemeViewModel

/**
 * A bound reference to a no-argument method (kotlin's FunctionReferenceImpl with its arity, receiver,
 * owner, name, signature and flags), called by kind: the theme editor's ThemeViewModel methods
 * 14 onRollbackThemeDismissed, 15 onDeleteThemeClicked, 16 handleDeleteImageClick, 17 onDeleteThemeDismissed.
 */
class FunctionRef0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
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
