/*
 * Wraps a shared flow so that collecting it sends every upstream value through an IndexedCollector
 * built around the caller's collector. The collector's index is taken from the branch given at
 * construction. The middlewares shown here each use one fixed branch: 0 in
 * SimpleMiddlewareFactory, 12 and 13 in the two account middlewares, 14 in ReportingMiddleware and
 * 16 in FlagsReportingMiddleware. Each call to collect builds a fresh IndexedCollector and keeps
 * no state between calls.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlinx.coroutines.flow.SharedFlow;
import effect.IndexedCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through an IndexedCollector whose index depends on the branch.
 */
public final class IndexedEffectFlow implements Flow {
    /**
     * Chooses the collector index inside collect. Values 0 to 18 give index branch + 7, and any
     * other value falls to the default index 26. For example branch 12 gives 19 and branch 16
     * gives 23; branch 19 lands in the default and gets 26, the same as the +7 rule would give.
     */
    public final int branch;
    /**
     * The upstream flow; it is collected only through the IndexedCollector built for each collect
     * call, never with the caller's collector directly.
     */
    public final SharedFlow next;

    public IndexedEffectFlow(SharedFlow flow, int branch) {
        this.branch = branch;
        this.next = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.branch) {
            // The cases differ only in the index passed to IndexedCollector, always branch + 7
            // (case 0 gives 7). A new branch value with no case here silently takes index 26 from
            // the default.
            case 0: {
                IndexedCollector collector2 = new IndexedCollector(collector, 7);
                Object collectResult = this.next.collect(collector2, continuation);
                // When upstream suspends, the COROUTINE_SUSPENDED marker must be returned
                // unchanged so the caller suspends too and is resumed later through the
                // continuation. Returning Unit here would report completion while collection is
                // still running.
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                // Any other result means upstream finished within this call, so collect completes
                // with Unit and upstream's own return value is dropped.
                return Unit.INSTANCE;
            }
            case 1: {
                IndexedCollector collector2 = new IndexedCollector(collector, 8);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 2: {
                IndexedCollector collector2 = new IndexedCollector(collector, 9);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 3: {
                IndexedCollector collector2 = new IndexedCollector(collector, 10);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 4: {
                IndexedCollector collector2 = new IndexedCollector(collector, 11);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 5: {
                IndexedCollector collector2 = new IndexedCollector(collector, 12);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 6: {
                IndexedCollector collector2 = new IndexedCollector(collector, 13);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 7: {
                IndexedCollector collector2 = new IndexedCollector(collector, 14);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 8: {
                IndexedCollector collector2 = new IndexedCollector(collector, 15);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 9: {
                IndexedCollector collector2 = new IndexedCollector(collector, 16);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 10: {
                IndexedCollector collector2 = new IndexedCollector(collector, 17);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 11: {
                IndexedCollector collector2 = new IndexedCollector(collector, 18);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 12: {
                IndexedCollector collector2 = new IndexedCollector(collector, 19);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 13: {
                IndexedCollector collector2 = new IndexedCollector(collector, 20);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 14: {
                IndexedCollector collector2 = new IndexedCollector(collector, 21);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 15: {
                IndexedCollector collector2 = new IndexedCollector(collector, 22);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 16: {
                IndexedCollector collector2 = new IndexedCollector(collector, 23);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 17: {
                IndexedCollector collector2 = new IndexedCollector(collector, 24);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            case 18: {
                IndexedCollector collector2 = new IndexedCollector(collector, 25);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
            // Reached for every branch outside 0 to 18, including negative values; all of them
            // share index 26.
            default: {
                IndexedCollector collector2 = new IndexedCollector(collector, 26);
                Object collectResult = this.next.collect(collector2, continuation);
                if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) return collectResult;
                return Unit.INSTANCE;
            }
        }
    }
}
