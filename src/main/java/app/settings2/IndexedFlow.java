/*
 * Wraps an upstream Flow so that each collection hands upstream a collector wrapper chosen by a
 * fixed index. When upstream finishes without suspending, collect returns kotlin.Unit. The index
 * is set once in the constructor and read on every collect call, and each call builds a fresh
 * wrapper around the downstream collector, so no two collections share a wrapper. Most indexes
 * select a SuspendDispatcher variant, index 18 selects a CollectorAdapter, and any other index
 * falls through to a default variant. LifecycleLazy builds one with index 0 over a settings data
 * store flow.
 */
package app.settings2;

import sequence.CollectorAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Chooses the wrapper in collect; any int is accepted, and values outside 0 to 18 reach the
     * default case.
     */
    public final int index;
    /**
     * The wrapped source; it is collected once for each call to collect and never cached.
     */
    public final Flow upstream;

    /**
     * Arguments come as upstream then index, the reverse of the field order.
     */
    public IndexedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    // The index selects which collector variant wraps the downstream collector.
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Indexes 0 through 8 are passed on unchanged as the variant, but from 9 on the variant
        // differs: 9 gives 11, 10 gives 12, 11 gives 14, 12 gives 17, 13 gives 20, 14 gives 21, 15
        // gives 22, 16 gives 24 and 17 gives 25.
        switch (this.index) {
            case 0: {
                // A new dispatcher wraps this call's collector; index 0 is the variant
                // LifecycleLazy uses.
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 0);
                // The continuation given to this call goes straight to upstream, so if upstream
                // suspends, this collect suspends with it and keeps no state of its own between
                // resumptions.
                Object result = this.upstream.collect(dispatcher, continuation);
                // A suspended result has to be returned unchanged so the caller can resume later.
                // Any other result means upstream finished, and the fixed completion value
                // kotlin.Unit.INSTANCE is returned in place of upstream's own result.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 1: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 1);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 2: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 2);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 3: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 3);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 4: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 4);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 5: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 5);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 6: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 6);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 7: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 7);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 8: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 8);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            // Example: an IndexedFlow built with 9 wraps the collector in SuspendDispatcher
            // variant 11, not 9; renumbering these cases must keep each index paired with its own
            // variant.
            case 9: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 11);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 10: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 12);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 11: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 14);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 12: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 17);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 13: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 20);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 14: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 21);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 15: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 22);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 16: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 24);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 17: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 25);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            // Index 18 alone uses a CollectorAdapter, with selector 3, instead of a
            // SuspendDispatcher; its result is handled as in the other cases.
            case 18: {
                CollectorAdapter adapter = new CollectorAdapter(collector, 3);
                Object result = this.upstream.collect(adapter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            // Reached for any unlisted index, such as -1 or 19, all of which share variant 29; the
            // constructor does not reject them.
            default: {
                SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 29);
                Object result = this.upstream.collect(dispatcher, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}
