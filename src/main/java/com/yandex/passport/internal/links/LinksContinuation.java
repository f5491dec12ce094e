/*
 * A continuation object for LinkingViewModel.runLinking. It keeps the suspend function's saved
 * locals and resume label across suspensions. On resume it stores the result and calls runLinking
 * again, passing only itself.
 */
package com.yandex.passport.internal.links;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinksContinuation extends ContinuationImpl {
    public LinkingViewModel linkStore;
    public MasterAccount masterAccount;
    public Object result;
    /**
     * Holds the resume point; its sign bit is the resumed marker that invokeSuspend sets.
     */
    public int label;
    public final LinkingViewModel repository;

    public LinksContinuation(LinkingViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return LinkingViewModel.runLinking(this.repository, null, null, this);
    }
}
