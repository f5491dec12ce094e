/*
 * Holds the state of a suspended StoreActionCollector.a call. invokeSuspend stores the resumed
 * value, sets label's top bit (0x80000000, the same bit as Integer.MIN_VALUE), and calls a again
 * with null and this object.
 */
package accounts.sync;

import app.compose.screens.StoreActionCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PFlowContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final StoreActionCollector owner;

  public PFlowContinuation(StoreActionCollector owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return this.owner.a(null, this);
  }
}
