package ja;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' Flow as the shrunk code implements it: collect is named c and takes the
 * shrunk collector type {@link i}. A plain collector handed to collect is adapted to it.
 */
public interface h_2 extends Flow {
    Object c(i collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return c(collector instanceof i ? (i) collector : (value, k) -> collector.emit(value, k), continuation);
    }
}
