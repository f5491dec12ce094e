/*
 * Runs an external-auth request by wrapping the method call in ExternalAuthUrlContinuation and
 * executing it through CommonUtils.runSuspendCatchingAlt. The continuation reaches the use case
 * and the token helper through this performer.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UpdateAvatarMethod;
import com.yandex.passport.internal.usecase.ExternalAuthUseCase;

import app.common.helpers.CommonUtils;

public final class ExternalAuthPerformer implements Performer {

    
    public final ExternalAuthUseCase externalAuthUseCase;
    
    public final TokenResponseHelper tokenResponseHelper;

    public ExternalAuthPerformer(ExternalAuthUseCase externalAuthUseCase, TokenResponseHelper tokenResponseHelper) {
        this.externalAuthUseCase = externalAuthUseCase;
        this.tokenResponseHelper = tokenResponseHelper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        // No error mapping happens here: the value or failure from runSuspendCatchingAlt is
        // returned unchanged.
        return CommonUtils.runSuspendCatchingAlt(new ExternalAuthUrlContinuation(this, (UpdateAvatarMethod) methodBase, null));
    }
}
