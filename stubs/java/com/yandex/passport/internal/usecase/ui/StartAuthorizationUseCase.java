// Stand-in: the sign-in SDK's StartAuthorizationUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.ui;

public class StartAuthorizationUseCase extends ReloginRequestUseCase {
    public StartAuthorizationUseCase() {
        super(null, null, null, null);
    }
}
