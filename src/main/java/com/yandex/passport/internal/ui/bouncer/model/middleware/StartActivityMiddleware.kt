package com.yandex.passport.internal.ui.bouncer.model.middleware

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import com.yandex.passport.common.mvi.StatefulMiddleware
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.DeletedAccountAuth
import com.yandex.passport.internal.ui.bouncer.model.DeletedAccountAuthEvent
import com.yandex.passport.internal.ui.bouncer.model.ErrorEvent
import com.yandex.passport.internal.ui.bouncer.model.Failed
import com.yandex.passport.internal.ui.bouncer.model.FinishWithResult
import com.yandex.passport.internal.ui.bouncer.model.OnResultEvent
import com.yandex.passport.internal.ui.bouncer.model.ProcessUiEvent
import com.yandex.passport.internal.ui.bouncer.model.Relogin
import com.yandex.passport.internal.ui.bouncer.model.ReloginAction
import com.yandex.passport.internal.ui.bouncer.model.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

/**
 * The bouncer's process-event actor (the fifth of [StateMiddlewares]): what a challenge or a web
 * page reports ([ProcessUiEvent]) becomes the model's next action. A finished login ends the flow
 * with its result (the phone number stored in the state when the event has none), a failure shows
 * the error, a relogin or a deleted account's sign-in starts that flow; other events (a stored
 * phone number, which the reducer keeps) give no action.
 */
internal class StartActivityMiddleware : StatefulMiddleware {

    override fun process(actions: SharedFlow<Any?>, state: StateFlow<Any?>): Flow<Any?> =
        actions.filterIsInstance<ProcessUiEvent>().mapNotNull { next(it, state.value as BouncerState) }

    private fun next(action: ProcessUiEvent, state: BouncerState): Any? =
        when (val event = action.event) {
            is FinishWithResult -> OnResultEvent(
                Success(
                    masterAccount = event.account,
                    clientToken = null,
                    loginAction = event.loginAction,
                    additionalActionResponse = event.additionalActionResponse,
                    phoneNumber = event.phoneNumber ?: state.phoneNumber,
                )
            )
            is Failed -> ErrorEvent(event.tag, event.throwable.message ?: event.tag, event.throwable)
            is Relogin -> ReloginAction(event.uid)
            is DeletedAccountAuth -> DeletedAccountAuthEvent(event.uid)
            else -> null
        }
}
