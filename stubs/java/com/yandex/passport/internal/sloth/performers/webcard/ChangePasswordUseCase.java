// Stand-in: the sign-in SDK's ChangePasswordUseCase, not in the tree; only its type is named (the DI component hands one on).
package com.yandex.passport.internal.sloth.performers.webcard;

public class ChangePasswordUseCase {
}
