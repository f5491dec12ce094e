// Stand-in: the sign-in SDK's DeleteForeverPresenter (drives the delete-account web challenge), not in the tree; constructor + the members its continuation frames call, each step answering nothing (no account, no url).
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeleteForeverPresenter {
    public DeleteForeverPresenter() {
    }

    public static Object handleResult(DeleteForeverPresenter presenter, Object result, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object prepare(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object collectResults(FlowCollector collector, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object reload(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** No url: there is no sign-in service here. */
    public Object getUrl(Object params, Continuation continuation) {
        return null;
    }

    public Object finish(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object processCommand(Object command, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object waitReady(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
