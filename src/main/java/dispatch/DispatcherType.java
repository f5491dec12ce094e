package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the type name the sign-in process component's store factory
 * (app.di.single.ServiceProvider kind 23) holds it by; forwards every dispatch to it.
 */
public final class DispatcherType extends CoroutineDispatcher {
    public static final DispatcherType IO = new DispatcherType(Dispatchers.getIO());

    private final CoroutineDispatcher target;

    private DispatcherType(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
