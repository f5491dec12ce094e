package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatchers of kotlinx.coroutines under the names the code uses: DEFAULT and INSTANCE are Dispatchers.Default.
 * Each forwards every dispatch to the dispatcher it stands for.
 */
public final class CoroutineContext extends CoroutineDispatcher {
    public static final CoroutineContext DEFAULT = new CoroutineContext(Dispatchers.getDefault());
    public static final CoroutineContext INSTANCE = DEFAULT;


    private final CoroutineDispatcher target;

    private CoroutineContext(CoroutineDispatcher target) {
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
