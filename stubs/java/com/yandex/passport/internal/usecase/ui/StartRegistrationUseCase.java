// Stand-in: the sign-in SDK's StartRegistrationUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class StartRegistrationUseCase extends PhoneNumberUseCase {
}
