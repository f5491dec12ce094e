// Stand-in: the sign-in SDK's relogin screen coroutine (it waits for the relogin request's result and routes the screen), not
// in the tree; plain: the stand-in request never gives a result, so the coroutine ends at once.
package com.yandex.passport.internal.ui.domik.relogin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReloginRequestCoroutine implements Function2<Object, Object, Object> {
    public final Object resultFlow;
    public final Object viewModel;

    public ReloginRequestCoroutine(Object resultFlow, Continuation continuation, Object viewModel) {
        this.resultFlow = resultFlow;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
