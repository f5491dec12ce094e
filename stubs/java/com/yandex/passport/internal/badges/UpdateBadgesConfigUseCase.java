// Stand-in: the sign-in SDK's UpdateBadgesConfigUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.badges;

public class UpdateBadgesConfigUseCase {
}
