package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector whose suspended emit is resumed through a continuation of its own (the
 * continuations that re-enter {@code emit(null, this)} keep the state between resumptions).
 */
public interface FlowEmitter extends FlowCollector {
}
