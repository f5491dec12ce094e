package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view models' state-flow building calls (kotlinx.coroutines.flow) under the names they use.
 * The settings view models (Style/Themes/Session) use it; it has only the calls they make.
 */
public final class StateFlowBuilder {
    private StateFlowBuilder() {
    }

    /** A MutableStateFlow holding value. */
    /**
     * A MutableSharedFlow in its defaults form: replay, extra buffer capacity and the overflow
     * strategy's ordinal; each set bit of defaults (1, 2, 4) leaves that argument at its default
     * (0, 0, SUSPEND).
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow create(int replay, int extraBufferCapacity, int overflow, int defaults) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
                (defaults & 1) != 0 ? 0 : replay,
                (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                (defaults & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : kotlinx.coroutines.channels.BufferOverflow.values()[overflow]);
    }

    public static MutableStateFlow stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The same as {@link #stateOf}. */
    public static MutableStateFlow of(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The same as {@link #stateOf}. */
    public static MutableStateFlow mutableStateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** flow shared in scope as a StateFlow, starting as started says, with initialValue first. */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** flow run on context. */
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** flow's values mapped by transform, a suspend (value, continuation) step (ItemsViewModel's last-edited flag). */
    public static Flow map(Flow flow, kotlin.jvm.functions.Function2 transform) {
        return FlowKt.map(flow, transform);
    }

    /** flow without repeated equal values. */
    public static Flow transform(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** A store's data flow without repeated equal values (TranslatorLanguagesRepository's name). */
    public static Flow prepare(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** flow collected in scope (the panels' name for {@link #collectIn}). */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow collected in scope. */
    public static Job collectIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** The latest values of three flows, combined by transform. */
    public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    /**
     * The flows' values merged into one flow, each as it comes (KeyboardSettingsViewModel's collectors take each
     * setting's LazyValue and run on every change of any of them).
     */
    public static Flow combine(Flow... flows) {
        return FlowKt.merge(flows);
    }

    /** callbackFlow: a cold flow whose block sends values through its producer scope. */
    public static Flow callbackFlow(kotlin.jvm.functions.Function2 block) {
        return FlowKt.callbackFlow(block);
    }

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the callers' default
     * mask: bit 1 leaves replay at 0, bit 2 the extra capacity at 0, bit 4 the overflow at SUSPEND
     * (otherwise overflow is the BufferOverflow ordinal plus one).
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow mutableSharedFlow(int replay, int extraBufferCapacity, int overflow, int mask) {
        return ja.s_2.a(replay, extraBufferCapacity, overflow, mask);
    }

    /** The values of source as a flow that keeps the source listening while it is collected. */
    public static FlowHandle listen(StateSource source) {
        return new FlowHandle(source);
    }
}
