package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.SharedFlow;
import flow.ActionFlow;
import kotlinx.coroutines.flow.Flow;

/** An actions-only {@link Middleware} whose implementers name its one member handle. */
public interface MviFlowTransformer extends Middleware {

    Flow handle(ActionFlow actions);

    @Override
    default Flow process(SharedFlow actions) {
        return handle(ActionFlow.of(actions));
    }
}
