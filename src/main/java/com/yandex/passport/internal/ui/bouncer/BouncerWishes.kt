package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.common.mvi.BaseAnimator
import com.yandex.passport.internal.ui.bouncer.model.ActivityOpenCommand
import com.yandex.passport.internal.ui.bouncer.model.BouncerCommand
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccountCommand
import com.yandex.passport.internal.ui.bouncer.model.DeleteAccountEvent
import com.yandex.passport.internal.ui.bouncer.model.FallbackEvent
import com.yandex.passport.internal.ui.bouncer.model.FallbackUiState
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountAction
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountCommand
import kotlinx.coroutines.flow.MutableSharedFlow

// How the bouncer screen's wishes reach its model (BouncerStateCollector).

/**
 * What the bouncer screen asks its model for: the commands (BouncerCommand) that
 * BouncerWishRouter.wishes carries, a stream typed for any value.
 */
typealias BouncerEffect = Any?

/** The model's action stream (the base's shared flow), into which the screen's wishes go as actions. */
@Suppress("UNCHECKED_CAST")
val BaseAnimator.events: MutableSharedFlow<Any?>
    get() = motionSpecOverride as MutableSharedFlow<Any?>

/**
 * Applies a wish of the screen: the wish mapper's action for it goes into the model's action
 * stream through [emit]. Choosing an account selects it by uid, deleting one asks the model to
 * delete it, opening the fallback activity shows the fallback with the wish's login properties;
 * any other wish (add account, close, cancel, a challenge's result) goes in as it is, for the
 * middlewares that handle it.
 */
suspend fun BaseAnimator.applyState(wish: BouncerEffect, emit: suspend (Any?) -> Unit) {
    emit(
        when (wish) {
            is SelectAccountCommand -> SelectAccountAction(wish.uid)
            is DeleteAccountCommand -> DeleteAccountEvent(wish.accountToDelete)
            is ActivityOpenCommand -> FallbackEvent(
                FallbackUiState(
                    loginProperties = wish.loginProperties,
                    canGoBack = true,
                    selectedAccount = null,
                    isAccountChangeAllowed = true,
                    isRelogin = false,
                )
            )
            else -> wish
        }
    )
}
