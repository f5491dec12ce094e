/*
 * Adapts an IndexedFlow into a Flow. Collecting it wraps the downstream collector, the transform,
 * the preference key and the fixed value in a FlowBlock, then collects the source flow through
 * that block.
 */
package app.keyboard4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.FlowBlock;
import kotlin.jvm.functions.Function1;
import app.settings2.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import preferences.PreferenceKey;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingCollector implements Flow {
    public final IndexedFlow flow;
    public final Function1 transform;
    public final PreferenceKey context;
    public final Object value;

    public DelegatingCollector(final IndexedFlow flow, final Function1 transform, final PreferenceKey context, final Object value) {
        this.flow = flow;
        this.transform = transform;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final PreferenceKey context = this.context;
        final Function1 function1 = this.transform;
        final Object value = this.value;
        final Object collect = this.flow.collect(new FlowBlock(flowCollector, function1, context, value, 2), continuation);
        // Passes the suspension marker back unchanged so the caller suspends. Any other result
        // means collection has finished, and that is reported as Unit.
        return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
