package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A middleware of an MVI model that reads the model's state: from the stream of actions and the
 * state it makes a flow of new actions, which the view model feeds back into the stream.
 */
public interface StateMiddleware {

    Flow process(SharedFlow actions, StateFlow state);

    /** Binds this middleware to the model's action stream and state. */
    default Flow bind(SharedFlow<?> actions, StateFlow<?> state) {
        return process(actions, state);
    }
}
