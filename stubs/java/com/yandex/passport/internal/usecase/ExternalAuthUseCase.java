// Stand-in: the sign-in SDK's ExternalAuthUseCase, not in the tree; constructor only (its performer hands it on).
package com.yandex.passport.internal.usecase;

public final class ExternalAuthUseCase {
    public ExternalAuthUseCase() {
    }
}
