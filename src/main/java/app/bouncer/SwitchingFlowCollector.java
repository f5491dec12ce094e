/*
 * A flow view over one StateFlow. Its c collects the upstream and forwards values to the given
 * ja.i collector through a wrapper picked by kind: ForwardingCollector with 3 for kind 0,
 * SuspendDispatcher with 23 for kind 1, and SuspendDispatcher with 27 for any other kind.
 */
package app.bouncer;


import app.settings2.SuspendDispatcher;

import flow.ForwardingCollector;

import kotlinx.coroutines.flow.StateFlow;

public final class SwitchingFlowCollector implements ja.h_2 {
    /**
     * Fixed at construction. Values other than 0 and 1 all fall into the default branch.
     */
    public final int kind;
    public final StateFlow upstream;

    public SwitchingFlowCollector(StateFlow flow, int kind) {
        this.kind = kind;
        upstream = flow;
    }

    @Override
    public final Object c(ja.i collector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // StateFlow.collect never completes normally, so this call ends either by
                // suspending or by throwing, which includes cancellation.
                Object collect = upstream.collect(new ForwardingCollector(collector, 3), continuation);
                // A suspension marker is passed up unchanged; any other result from upstream is
                // replaced by kotlin.Unit.INSTANCE.
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            case 1:
                // This branch follows the same upstream and return rule as kind 0; only the
                // wrapper class and its numeric argument differ.
                Object collect2 = upstream.collect(new SuspendDispatcher(collector, 23), continuation);
                return collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : kotlin.Unit.INSTANCE;
            default:
                Object collect3 = upstream.collect(new SuspendDispatcher(collector, 27), continuation);
                return collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : kotlin.Unit.INSTANCE;
        }
    }
}
