package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A middleware of an MVI model: from the stream of actions it makes a flow of new actions, which
 * the view model feeds back into the stream. Its implementers take either the actions alone
 * ({@link #process(SharedFlow)}) or the actions and the model's state (the two-argument forms, as a
 * {@link StateMiddleware}); each overrides one form, and the others reach it.
 */
public interface Middleware extends StateMiddleware {

    /** The actions-only form. A middleware that overrides none of the forms has nothing to do. */
    default Flow process(SharedFlow actions) {
        throw new UnsupportedOperationException(getClass().getName() + " handles no actions");
    }

    /** The form whose actions are named {@link app.collect.ActionFlow}; an actions-only middleware ignores the state. */
    default Flow process(app.collect.ActionFlow actions, StateFlow state) {
        return process(actions);
    }

    @Override
    default Flow process(SharedFlow actions, StateFlow state) {
        return process(app.collect.ActionFlow.of(actions), (StateFlow) state);
    }

    /** Binds this middleware to the model's action stream. */
    default Flow bind(SharedFlow<?> actions) {
        return process(actions);
    }
}
