package com.yandex.passport.common.mvi;

import flow.ActionFlow;
import ja.V_2;
import kotlinx.coroutines.flow.Flow;

/** An actions-only {@link Middleware} whose implementers name its one member handle. */
public interface MviFlowTransformer extends Middleware {

    Flow handle(ActionFlow actions);

    @Override
    default Flow process(V_2 actions) {
        return handle(ActionFlow.of(actions));
    }
}
