// Stand-in: the sign-in SDK's method request runner, not in the tree; constructor + the member callers call, answering failure.
package com.yandex.passport.internal.methods.requester

import com.yandex.passport.internal.methods.MethodBase

class RequestRunner {
    /** Runs a sign-in method against the sign-in service: there is none here, so it fails. */
    suspend fun execute(method: MethodBase): Result<Any?> =
        Result.failure(IllegalStateException("no sign-in service"))
}
