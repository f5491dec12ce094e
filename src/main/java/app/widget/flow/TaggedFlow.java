/*
 * Wraps a source flow so that collecting it hands the source a TaggedCollector carrying tag around
 * the caller's collector. The TaggedCollector is created in mode 0 when kind is 0 and in mode 1
 * for any other kind. Collection itself is delegated to the source within the caller's
 * continuation.
 */
package app.widget.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaggedFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final String tag;

    public TaggedFlow(Flow source, String tag, int kind) {
        this.kind = kind;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                TaggedCollector wrapper = new TaggedCollector(collector, tag, 0);
                Object result = source.collect(wrapper, continuation);
                // The suspension marker is passed back so the caller suspends; any other
                // completion value is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                TaggedCollector wrapper = new TaggedCollector(collector, tag, 1);
                Object result = source.collect(wrapper, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
