/*
 * Adapts a MutableStateFlow to the ja.h_2 collect call c. The kind chosen at construction picks
 * the wrapper put around the downstream collector: ForwardingCollector for kind 0 and
 * SuspendDispatcher for any other kind.
 */
package app.ime;

import app.settings2.SuspendDispatcher;
import flow.ForwardingCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowProducer implements ja.h_2 {
  public final int kind;

  public final MutableStateFlow flow;

  public FlowProducer(MutableStateFlow flow, int kind) {
    this.kind = kind;
    this.flow = flow;
  }

  @Override
  public final Object c(ja.i collector, kotlin.coroutines.Continuation continuation) {
    // Kind 0 is the value ServiceHolder passes, so its collectors go through the
    // ForwardingCollector branch.
    switch (this.kind) {
      case 0:
        ForwardingCollector wrapped = new ForwardingCollector(collector, 5);
        this.flow.collect(wrapped, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      default:
        SuspendDispatcher dispatcher = new SuspendDispatcher(collector, 26);
        this.flow.collect(dispatcher, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
  }
}
