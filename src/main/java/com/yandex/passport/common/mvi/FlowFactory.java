package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;

/** An actions-only {@link Middleware} whose implementers name its one member createFlow. */
public interface FlowFactory extends Middleware {

    Flow createFlow(SharedFlow actions);

    @Override
    default Flow process(SharedFlow actions) {
        return createFlow(actions);
    }
}
