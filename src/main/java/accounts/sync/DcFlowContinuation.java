/*
 * Holds the state of a suspended SuspendDispatcher.emit call. When it resumes, invokeSuspend
 * stores the value in result, sets label's sign bit to mark the resumption, and calls emit again
 * with null and this object.
 */
package accounts.sync;

import app.settings2.SuspendDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DcFlowContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendDispatcher owner;

  public DcFlowContinuation(SuspendDispatcher owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
