// Stand-in: the sign-in SDK's EmptyBouncerMiddleware's bouncer actor (its suspend body is not in the tree); plain: answers no event (null) for
// every action and state.
package effects;

import kotlin.coroutines.Continuation;

public final class FlagsSuspendLambda implements app.function.ThreeArgFunction {
    public final Object middleware;

    public FlagsSuspendLambda(Object middleware, Continuation continuation) {
        this.middleware = middleware;
    }

    @Override
    public Object invoke(Object action, Object state, Object continuation) {
        return null;
    }
}
