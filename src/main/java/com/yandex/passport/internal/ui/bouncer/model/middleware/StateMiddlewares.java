package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.StateMiddleware;

/**
 * The bouncer model's nine actors: the middlewares that read the model's state as well as its
 * actions (delete account, client token, verify result, finish registration, process event,
 * route, restart, relogin, select account by uid, in the component's order). The view model binds
 * each to the action stream and the state and feeds what they emit back into the stream.
 */
public final class StateMiddlewares {
    public final StateMiddleware first;
    public final StateMiddleware second;
    public final StateMiddleware third;
    public final StateMiddleware fourth;
    /** The process-event actor: a challenge's outcome becomes the next action. */
    public final StartActivityMiddleware startActivity;
    public final StateMiddleware sixth;
    public final StateMiddleware seventh;
    /** The relogin actor. */
    public final BouncerMiddleware commandsToIntents;
    /** The select-account-by-uid actor. */
    public final AccountsSyncMiddleware accountsSync;

    public StateMiddlewares(StateMiddleware first, StateMiddleware second, StateMiddleware third, StateMiddleware fourth, StartActivityMiddleware startActivity, StateMiddleware sixth, StateMiddleware seventh, BouncerMiddleware commandsToIntents, AccountsSyncMiddleware accountsSync) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.startActivity = startActivity;
        this.sixth = sixth;
        this.seventh = seventh;
        this.commandsToIntents = commandsToIntents;
        this.accountsSync = accountsSync;
    }
}
