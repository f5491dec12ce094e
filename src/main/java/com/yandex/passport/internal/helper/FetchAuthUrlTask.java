// Stand-in: the sign-in SDK's auth-URL fetch (the coroutine ProfileUrlHelper runs blocking), not in the tree; answers a failure (no network request is made).
package com.yandex.passport.internal.helper;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.entities.Uid;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FetchAuthUrlTask extends suspending.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileUrlHelper helper;
    public final Uid uid;
    public final long uidValue;
    public final ModernAccount account;
    public final String uri;
    public final String yandexUid;

    public FetchAuthUrlTask(ProfileUrlHelper helper, Uid uid, long uidValue, ModernAccount account, String uri, String yandexUid,
            Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.uid = uid;
        this.uidValue = uidValue;
        this.account = account;
        this.uri = uri;
        this.yandexUid = yandexUid;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FetchAuthUrlTask(helper, uid, uidValue, account, uri, yandexUid, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchAuthUrlTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** The result of the fetch: a failure (the auth URL service is not part of this build). */
    @Override
    public Object invokeSuspend(Object result) {
        return ResultKt.createFailure(new IOException("auth url request is not available"));
    }
}
