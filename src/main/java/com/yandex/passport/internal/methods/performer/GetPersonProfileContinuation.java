/*
 * Suspend body that fetches the person profile of a stored account. invokeSuspend reads the Uid
 * and a boolean flag from the method and finds the account through the performer's
 * ProfileUrlHelper. It then picks the PassportClient for that account's environment and executes a
 * PersonProfileRequest built from the account token and the flag, parsed by
 * PersonProfileResponseParser. create and invoke build a fresh instance for each run, bound to the
 * same performer and method.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.methods.GetPersonProfileMethod;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.network.client.PersonProfileResponseParser;
import com.yandex.passport.internal.util.ResultUtils;

import requests.PersonProfileRequest;

public final class GetPersonProfileContinuation extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GetPersonProfileMethod method;

    public final GetPersonProfilePerformer performer;

    public GetPersonProfileContinuation(GetPersonProfilePerformer performer, GetPersonProfileMethod method, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, completion);
        this.performer = performer;
        this.method = method;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation completion, final Object value) {
        return new GetPersonProfileContinuation(performer, method, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // The scope is only cast; the body starts with Unit as its resume value.
        return ((GetPersonProfileContinuation) create((kotlin.coroutines.Continuation) p2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            // Rethrows any failure carried in the resume value before work starts.
            ResultUtils.throwOnFailure(result);
            final ProfileUrlHelper profileUrlHelper = performer.profileUrlHelper;
            final Uid uid = (Uid) method.uidParam.value;
            final boolean booleanValue = (Boolean) method.flagParam.value;
            final ModernAccount account = profileUrlHelper.accountsRetriever.getAccounts().findAccountByUid(uid);
            Object value;
            if (account == null) {
                // A Uid with no stored account ends the body with AccountNotFoundException, which
                // propagates out of invokeSuspend.
                throw new AccountNotFoundException(uid);
            }
            else {
                value = account.uid.environment;
            }
            final Object environment = value;
            // The client is chosen by the found account's own environment.
            value = profileUrlHelper.clientChooser.getClient((Environment) environment);
            return ((PassportClient) value).execute(((PassportClient) value).api.buildPersonProfileRequest(new PersonProfileRequest(account.token.getValue(), booleanValue)), PersonProfileResponseParser.RESPONSE_PARSER);
        } catch (final Throwable undeclared) {
            // Caught throwables are rethrown unchanged; rethrow only sidesteps Java's
            // checked-exception rule.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
