// Stand-in: the sign-in SDK's BouncerUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class BouncerUseCase {
}
