package com.yandex.passport.common.mvi;

import ja.V_2;
import kotlinx.coroutines.flow.Flow;

/** An actions-only {@link Middleware} whose implementers name its one member createFlow. */
public interface FlowFactory extends Middleware {

    Flow createFlow(V_2 actions);

    @Override
    default Flow process(V_2 actions) {
        return createFlow(actions);
    }
}
