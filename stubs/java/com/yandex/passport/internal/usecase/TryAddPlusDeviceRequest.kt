// Stand-in: the sign-in SDK's TryAddPlusDeviceUseCase params, not in the tree; the values its callers pass.
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.entities.Uid

data class TryAddPlusDeviceRequest(
    val uid: Uid,
    val service: String,
    val brand: String,
    val source: String,
)
