/*
 * Describes an AuthorizeByUserCredentials call. Unlike the Bundle-based methods, it takes the
 * UserCredentials object directly and wraps it under MethodDescriptors.USER_CREDENTIALS as the
 * only parameter. The result handler is PASSPORT_ACCOUNT.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.UserCredentials;

import java.util.Collections;
import java.util.List;

public final class AuthorizeByUserCredentialsMethod extends MethodBase {
    public final StashValueMethod2 credentialsParam;
    public final List params;
    public final AutoLoginKey2 resultType;

    public AuthorizeByUserCredentialsMethod(UserCredentials userCredentials) {
        super(MethodName.AuthorizeByUserCredentials);

        this.credentialsParam = new StashValueMethod2(MethodDescriptors.USER_CREDENTIALS, userCredentials);
        this.params = Collections.singletonList(this.credentialsParam);
        this.resultType = AutoLoginKey2.PASSPORT_ACCOUNT;
    }

    @Override
    public final List getParameters() {
        return this.params;
    }

    @Override
    public final MethodHandler getHandler() {
        return this.resultType;
    }
}
