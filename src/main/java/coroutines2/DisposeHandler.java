package coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * A job's completion handler that disposes a handle (kind 0: kotlinx's DisposeOnCompletion, e.g. a
 * timeout's timer once its coroutine is done).
 */
public final class DisposeHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final DisposableHandle handle;

    public DisposeHandler(int kind, DisposableHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
