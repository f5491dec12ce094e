// Stand-in: the sign-in SDK's GetConfigUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.config;

public class GetConfigUseCase {
}
