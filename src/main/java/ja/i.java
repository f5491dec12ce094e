package ja;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector under its shrunk name (the collector type of {@link h_2#c}). */
public interface i extends FlowCollector {
}
