// Stand-in: the sign-in SDK's TryAddPlusDeviceUseCase, not in the tree; constructor + its call, answering failure (no sign-in service).
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.UseCase

class TryAddPlusDeviceUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    request: Any?,
    accountsDataProvider: Any?,
    responseMapper: Any?,
    reporter: Any?,
) : UseCase<TryAddPlusDeviceRequest, Result<Boolean>>(coroutineDispatchers.getIo()) {

    override suspend fun execute(params: TryAddPlusDeviceRequest): Result<Boolean> =
        Result.failure(IllegalStateException("TryAddPlusDevice: no sign-in service"))
}
