/*
 * A Flow that, when collected, wraps the downstream collector in a Kb.e_2 and collects the stored
 * flow into it through flow.c. Nothing is emitted here directly; values reach the collector only
 * through that wrapper.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChallengeFlowCollector implements Flow {
    public final Jb.o_2 flow;
    public final int kind;

    public ChallengeFlowCollector(Jb.o_2 flowAdapter, int i) {
        this.kind = i;
        this.flow = flowAdapter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // With kind 0 the wrapper gets 27 as its second argument; any other kind gives 28.
        switch (kind) {
            case 0: {
                Kb.e_2 wrapper = new Kb.e_2(flowCollector, 27);
                Object collected = flow.c(wrapper, continuation);
                // COROUTINE_SUSPENDED is passed up so that the caller suspends too; any other
                // return becomes Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? collected : Unit.INSTANCE;
            }
            default: {
                Kb.e_2 wrapper = new Kb.e_2(flowCollector, 28);
                Object collected = flow.c(wrapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED
                       ? collected : Unit.INSTANCE;
            }
        }
    }
}
