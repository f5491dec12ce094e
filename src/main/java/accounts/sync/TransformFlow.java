/*
 * A Flow whose collect behaviour is picked by kind. Kind 0 and kinds 2 and above wrap the
 * downstream collector in a StoreActionCollector (modes 1, 6 and 7) and collect upstream into it.
 * Kind 1 combines upstream with the secondary flow. The three-argument constructor always builds
 * kind 1.
 */
package accounts.sync;

import app.compose.screens.StoreActionCollector;
import app.settings2.IndexedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TransformFlow implements Flow {
  public final int kind;
  public final Flow upstream;
  public final Object secondary;
  public final Object extra;


  public TransformFlow(Flow upstream, Flow secondary, kotlin.jvm.functions.Function3 extra) {
    this.kind = 1;
    this.upstream = upstream;
    this.secondary = secondary;
    this.extra = extra;
  }
  /**
   * Used for kinds 0, 2 and others. secondary and extra are cast in collect, so their types must
   * match the kind.
   */
  public TransformFlow(Flow upstream, Object secondary, Object extra, int kind) {
    this.kind = kind;
    this.upstream = upstream;
    this.secondary = secondary;
    this.extra = extra;
  }


  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Object unitResult = Unit.INSTANCE;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Flow upstream = this.upstream;
    Object extra = this.extra;
    Object secondary = this.secondary;
    // Kind 0 needs extra to be an AccountSyncManager. Kind 2 and higher need upstream to be an
    // IndexedFlow, and the default case also needs extra to be a Function0.
    switch (kind) {
      case 0:
        {
          StoreActionCollector transform = new StoreActionCollector(collector, secondary, (AccountSyncManager) extra, 1);
          upstream.collect(transform, continuation);
          return suspended;
        }
      case 1:
        {
          // kotlinx.coroutines' combine of the two flows, extra (a suspend (first, second) block) as the transform.
          Object result = FlowKt.combine(upstream, (Flow) secondary, (kotlin.jvm.functions.Function3) extra).collect(collector, continuation);
          // COROUTINE_SUSPENDED is passed back so that the caller suspends too. Any other result
          // means collection has finished, and it is reported as Unit.
          return result == suspended ? result : unitResult;
        }
      case 2:
        {
          StoreActionCollector transform = new StoreActionCollector(collector, secondary, extra, 6);
          Object result = ((IndexedFlow) upstream).collect(transform, continuation);
          return result == suspended ? result : unitResult;
        }
      default:
        {
          StoreActionCollector transform = new StoreActionCollector(collector, secondary, (kotlin.jvm.functions.Function0) extra, 7);
          Object result = ((IndexedFlow) upstream).collect(transform, continuation);
          return result == suspended ? result : unitResult;
        }
    }
  }
}
