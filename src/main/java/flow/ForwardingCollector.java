package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that hands every value on, unchanged, to the downstream collector it wraps (the
 * input service's state flow wraps its collectors in one, kind 5). a is the emit body; a
 * suspended emit resumes through app.ime.CoroutineState, which calls a again.
 */
public final class ForwardingCollector implements ja.i {
    public final FlowCollector downstream;
    public final int kind;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    public Object a(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}
