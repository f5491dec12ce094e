/*
 * Runs GetPersonProfileContinuation under runSuspendCatching and maps any failure through
 * TokenResponseHelper. The ProfileUrlHelper field is read by that continuation to find the account
 * and the client.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.WrongServiceOrBrandException;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.methods.GetPersonProfileMethod;
import com.yandex.passport.internal.methods.MethodBase;

import app.common.helpers.CommonUtils;

public final class GetPersonProfilePerformer implements Performer {
    
    public final ProfileUrlHelper profileUrlHelper;

    
    public final TokenResponseHelper tokenResponseHelper;

    public GetPersonProfilePerformer(ProfileUrlHelper profileUrlHelper, TokenResponseHelper tokenResponseHelper) {
        this.profileUrlHelper = profileUrlHelper;
        this.tokenResponseHelper = tokenResponseHelper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetPersonProfileMethod getPersonProfileMethod = (GetPersonProfileMethod) methodBase;

        Object perform2;
        perform2 = CommonUtils.runSuspendCatching(new GetPersonProfileContinuation(this, getPersonProfileMethod, null));

        Throwable e2 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
        if (e2 != null) {
            try {
                // A null message becomes an empty string so that WrongServiceOrBrandException
                // always gets text. That exception is passed to mapException together with the
                // original error, and the last argument differs from the one the other performers
                // pass.
                final String message = e2.getMessage();
                throw TokenResponseHelper.mapException(tokenResponseHelper,e2, null,null, null, null,
                        new WrongServiceOrBrandException(message == null ? "" : message),30);
            } catch (final Throwable e3) {
                // The mapped exception is thrown and caught at once, so perform returns it wrapped
                // in a Failure instead of throwing.
                perform2 = new kotlin.Result.Failure(e3); }
        }
        return perform2;
    }
}
