/*
 * Holds the state of a suspended AppEnvironment.a call. On resumption, invokeSuspend records the
 * value, sets label's sign bit, and calls a again with a null first argument and this object.
 */
package accounts.sync;

import app.environment.AppEnvironment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NFlowContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AppEnvironment owner;

  public NFlowContinuation(AppEnvironment owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.a(null, this);
  }
}
