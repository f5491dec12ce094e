package keyboard.config;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import flow.FlowCollector2;
import flow.FlowCollector3;

public final class ConfigFlow implements FlowCollector2 {
	public final FlowCollector2 delegate;
	public final KeyboardConfigRepository source;
	public final int sourceVersion;

	public ConfigFlow(FlowCollector2 delegate, KeyboardConfigRepository source, int sourceVersion) {
		this.delegate = delegate;
		this.source = source;
		this.sourceVersion = sourceVersion;
	}

	@Override
	public final Object collect(FlowCollector3 collector, app.coroutine.Continuation continuation) {
		ConfigFlowCollector wrapper = new ConfigFlowCollector(collector, source, sourceVersion);
		Object result = delegate.collect(wrapper, continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
