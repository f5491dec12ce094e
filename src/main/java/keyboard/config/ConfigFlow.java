/*
 * Wraps a delegate flow so that each collector is replaced by a ConfigFlowCollector that also
 * holds the repository and its source version. Every value then passes through that wrapper before
 * it reaches the caller.
 */
package keyboard.config;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigFlow implements Flow {
	public final Flow delegate;
	public final KeyboardConfigRepository source;
	public final int sourceVersion;

	public ConfigFlow(Flow delegate, KeyboardConfigRepository source, int sourceVersion) {
		this.delegate = delegate;
		this.source = source;
		this.sourceVersion = sourceVersion;
	}

	@Override
	public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
		ConfigFlowCollector wrapper = new ConfigFlowCollector(collector, source, sourceVersion);
		Object result = delegate.collect(wrapper, continuation);
		// The suspension marker is passed up so the coroutine can resume later; any other delegate
		// result becomes Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
