/*
 * Asks UiUseCase for a cookie value for an account and token, and wraps that value as a
 * SlothAuthCookie. Failures are mapped to exception types that Sloth understands.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.api.exception.ActionForbiddenException
import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.common.exception.CommonException
import com.yandex.passport.data.network.core.toUid
import com.yandex.passport.internal.usecase.ui.UiRequest
import com.yandex.passport.internal.usecase.ui.UiUseCase
import com.yandex.passport.sloth.SlothException
import com.yandex.passport.sloth.dependencies.SlothAuthCookie
import errors.ForbiddenActionException

internal class SlothTokenAction(
    private val useCase: UiUseCase
) {
    suspend fun loadCookie(uid: AccountUid, token: String): Result<SlothAuthCookie> {
        return useCase.execute(
            UiRequest(
                uid = uid.toUid(),
                token = token
            )
        ).fold({
            // Only the value of the use case's result is kept.
            Result.success(SlothAuthCookie(it.value))
        }, {
            // A CommonException becomes a SlothException with the message "Invalid token", and its
            // original message is dropped. An ActionForbiddenException becomes a
            // ForbiddenActionException. Any other throwable passes through as it is.
            val newException = when (it) {
                is CommonException -> SlothException("Invalid token")
                is ActionForbiddenException -> ForbiddenActionException("Action is forbidden")
                else -> it
            }
            Result.failure(newException)
        })
    }
}
