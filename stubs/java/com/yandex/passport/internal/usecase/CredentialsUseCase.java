// Stand-in: the sign-in SDK's CredentialsUseCase (use case: the app's client credentials), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class CredentialsUseCase {
    public CredentialsUseCase(Object first, Object second, Object third) {
    }
}
