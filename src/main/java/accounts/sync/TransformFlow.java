package accounts.sync;

import app.compose.screens.StoreActionCollector;
import app.layout.OrientationHelper;
import app.settings2.IndexedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ja.Q_2;
import ja.U_2;
import ja.u0_2;

/**
 * How c collects depends on kind: 0 for a u0_2 upstream, 1 to combine two flows, and 2 or any
 * other value for an IndexedFlow upstream.
 */
public final class TransformFlow implements ja.h_2 {
  public final int kind;
  public final ja.h_2 upstream;
  public final Object secondary;
  public final Object extra;


  /**
   * This constructor always uses kind 1: upstream and secondary are combined, with extra as the
   * transform.
   */
  public TransformFlow(ja.h_2 upstream, ja.h_2 secondary, S9.f_2 extra) {
    this.kind = 1;
    this.upstream = upstream;
    this.secondary = secondary;
    this.extra = (kotlin.coroutines.jvm.internal.SuspendLambda) extra;
  }
  public TransformFlow(ja.h_2 upstream, Object secondary, Object extra, int kind) {
    this.kind = kind;
    this.upstream = upstream;
    this.secondary = secondary;
    this.extra = extra;
  }


  @Override
  public final Object c(ja.i collector, Continuation continuation) {
    Object unitResult = Unit.a;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ja.h_2 upstream = this.upstream;
    Object extra = this.extra;
    Object secondary = this.secondary;
    switch (kind) {
      case 0:
        {
          // Upstream must be a u0_2, or the cast throws. The collector is wrapped with mode 1.
          StoreActionCollector transform = new StoreActionCollector(collector, (OrientationHelper) secondary, (AccountSyncManager) extra, 1);
          ((u0_2) upstream).c(transform, continuation);
          return suspended;
        }
      case 1:
        {
          ja.h_2[] flows = {upstream, (ja.h_2) secondary};
          Q_2 transformer = new Q_2((S9.f_2) (kotlin.coroutines.jvm.internal.SuspendLambda) extra, null);
          Object result = ka.c_2.a(continuation, U_2.a, transformer, collector, flows);
          // The suspension marker is passed through unchanged so the caller suspends. Otherwise
          // the call completes with Unit.
          return result == suspended ? result : unitResult;
        }
      case 2:
        {
          // Kinds 2 and default differ only in mode 6 or 7 and the type of extra. Both require an
          // IndexedFlow upstream.
          StoreActionCollector transform = new StoreActionCollector(collector, (V1.f_2) secondary, extra, 6);
          Object result = ((IndexedFlow) upstream).c(transform, continuation);
          return result == suspended ? result : unitResult;
        }
      default:
        {
          StoreActionCollector transform = new StoreActionCollector(collector, (V1.f_2) secondary, (kotlin.jvm.functions.Function0) extra, 7);
          Object result = ((IndexedFlow) upstream).c(transform, continuation);
          return result == suspended ? result : unitResult;
        }
    }
  }
}
