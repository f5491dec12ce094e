/*
 * Coroutine continuation for SlothJsApi$WebAmJsInterface.processRequest. On resume it stores the
 * value in result, sets the top bit of label and calls processRequest again with a null argument
 * and itself.
 */
package com.yandex.passport.sloth.ui;

public final class WebAmRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedObject;
    public String savedString;
    public Object result;
    public int label;
    public final SlothJsApi$WebAmJsInterface jsInterface;

    public WebAmRequestContinuation(final SlothJsApi$WebAmJsInterface jsInterface, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.jsInterface = jsInterface;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.jsInterface.processRequest(null, this);
    }
}
