/*
 * Turns a session cookie into an authorization Code. perform runs GetCodeByCookieContinuation
 * under runSuspendCatchingAlt and converts a successful AuthRequestCompanion response into a Code
 * that carries the cookie's environment. Any failure is passed through
 * TokenResponseHelper.mapException. The result is either a Code or a kotlin.Result.Failure,
 * returned as a plain Object.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.AuthRequest;
import com.yandex.passport.data.network.AuthRequestCompanion;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.methods.CodeByCookieMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.network.mappers.NetworkMapper;

import app.common.helpers.CommonUtils;

public final class GetCodeByCookiePerformer implements Performer {
    
    public final AuthRequest authRequest;

    
    public final TokenResponseHelper tokenResponseHelper;

    
    public final CredentialsProvider credentialsProvider;

    
    public final NetworkMapper networkMapper;

    public GetCodeByCookiePerformer(AuthRequest authRequest, TokenResponseHelper tokenResponseHelper, CredentialsProvider credentialsProvider, NetworkMapper networkMapper) {
        this.authRequest = authRequest;
        this.tokenResponseHelper = tokenResponseHelper;
        this.credentialsProvider = credentialsProvider;
        this.networkMapper = networkMapper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final CodeByCookieMethod codeByCookieMethod = (CodeByCookieMethod) methodBase;

        
        Object perform2 = CommonUtils.runSuspendCatchingAlt(new GetCodeByCookieContinuation(this, codeByCookieMethod, null));
        // Only a success value is converted; a Failure skips straight to the mapping step below.
        if (!(perform2 instanceof kotlin.Result.Failure)) {
            try {
                perform2 = (AuthRequestCompanion) perform2;
                
                // The code id and value come from the network response and the environment comes
                // from the cookie parameter. If a cast or a read throws, the catch wraps the error
                // as a Failure, and that Failure is then mapped too.
                perform2 = new Code(((AuthRequestCompanion) perform2).codeId, ((Cookie) codeByCookieMethod.cookieParameter.value).getEnvironment(), ((AuthRequestCompanion) perform2).codeValue);
            } catch (final Throwable e) {
                perform2 = new kotlin.Result.Failure(e);
            }
        }
        Throwable e2 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
        if (e2 != null) {
            try {

                // mapException returns a Throwable, which is thrown and caught at once, so the
                // mapped error ends up wrapped in a Failure instead of escaping perform.
                throw TokenResponseHelper.mapException(tokenResponseHelper, e2, null,null, null,null,null,62);
            } catch (final Throwable ee) {
                perform2 = new kotlin.Result.Failure(ee); }
        }
        return perform2;
    }
}
