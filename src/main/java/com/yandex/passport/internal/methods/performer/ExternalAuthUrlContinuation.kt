package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.methods.UpdateAvatarMethod
import com.yandex.passport.internal.usecase.UpdateAvatarParams

internal class ExternalAuthUrlContinuation(
    private val performer: ExternalAuthPerformer,
    private val request: UpdateAvatarMethod
) {
    /**
     * Failures are rethrown through the mapper, so the Result stays failed. A null message becomes
     * the text "null" in the fallback exception.
     */
    suspend fun run(): Result<Unit> {
        return performer.screenDelegate.collectFlow(
            UpdateAvatarParams(
                uid = request.uidArgument.value,
                avatarPath = CommonUrl.from(request.avatarArgument.value),
            )
        ).map {
            // the returned url is not passed on
        }.recoverCatching {
            throw performer.tokenResponseHelper.mapException(
                it, fallbackException = WrongServiceOrBrandException(it.message.toString())
            )
        }
    }
}
