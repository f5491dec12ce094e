// Stand-in: the sign-in SDK's avatar update use case (its performer names it ExternalAuthUseCase), not in the tree; answers failure.
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.MessagePassportException

open class ExternalAuthUseCase {
    /** Uploads the avatar of [params]: here always a failure, there is no sign-in service. */
    suspend fun collectFlow(params: UpdateAvatarParams): Result<Any?> = Result.failure(MessagePassportException("no sign-in service"))
}
