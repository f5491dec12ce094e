package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.SharedFlow;
import flow.ActionFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** A {@link StateMiddleware} whose implementers name its one member handle. */
public interface MviMiddleware extends StateMiddleware {

    Flow handle(ActionFlow actions, StateFlow state);

    @Override
    default Flow process(SharedFlow actions, StateFlow state) {
        return handle(ActionFlow.of(actions), state);
    }
}
