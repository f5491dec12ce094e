package com.yandex.passport.common.mvi;

import flow.ActionFlow;
import ja.V_2;
import ja.W_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** A {@link StateMiddleware} whose implementers name its one member handle. */
public interface MviMiddleware extends StateMiddleware {

    Flow handle(ActionFlow actions, StateFlow state);

    @Override
    default Flow process(V_2 actions, W_2 state) {
        return handle(ActionFlow.of(actions), state);
    }
}
