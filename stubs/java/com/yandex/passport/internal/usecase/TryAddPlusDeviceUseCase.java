// Stand-in: the sign-in SDK's TryAddPlusDeviceUseCase, not in the tree; constructor only (its performer hands it on).
package com.yandex.passport.internal.usecase;

public final class TryAddPlusDeviceUseCase {
    public TryAddPlusDeviceUseCase(Object coroutineDispatchers, Object request, Object accountsDataProvider, Object responseMapper,
                                   Object reporter) {
    }
}
