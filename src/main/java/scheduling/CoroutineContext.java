package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatchers of kotlinx.coroutines under the names the code uses: DEFAULT, INSTANCE and instance are Dispatchers.Default; BACKGROUND is Dispatchers.IO.
 * Each forwards every dispatch to the dispatcher it stands for.
 */
public final class CoroutineContext extends CoroutineDispatcher {
    public static final CoroutineContext DEFAULT = new CoroutineContext(Dispatchers.getDefault());
    public static final CoroutineContext INSTANCE = DEFAULT;
    public static final CoroutineContext instance = DEFAULT;
    /** Dispatchers.IO: blocking loads (files, network). */
    public static final CoroutineContext BACKGROUND = new CoroutineContext(Dispatchers.getIO());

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
