// Stand-in: the sign-in SDK's UpdateAvatarUseCase (the avatar use case ExternalAuthPerformer takes as its ExternalAuthUseCase), not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase;

public class UpdateAvatarUseCase extends ExternalAuthUseCase {
}
