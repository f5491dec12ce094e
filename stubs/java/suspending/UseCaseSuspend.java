// Stand-in: the sign-in SDK's UseCaseMiddleware's challenge-input bouncer actor (its suspend body is not in the tree); plain: answers no event (null) for
// every action and state.
package suspending;

import kotlin.coroutines.Continuation;

public final class UseCaseSuspend implements app.function.ThreeArgFunction {
    public final Object middleware;

    public UseCaseSuspend(Object middleware, Continuation continuation) {
        this.middleware = middleware;
    }

    @Override
    public Object invoke(Object action, Object state, Object continuation) {
        return null;
    }
}
