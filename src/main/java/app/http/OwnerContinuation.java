/*
 * A continuation tied to one PendingTask. On resume it stores the result, sets the top bit of
 * label while keeping the lower bits, and re-enters owner.execute with itself.
 */
package app.http;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public int label;
  public PendingTask stateMachine;
  public Object result;
  public final PendingTask owner;

  public OwnerContinuation(PendingTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override protected final Object invokeSuspend(Object obj) {
    return k(obj);
  }

  public final Object k(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(this);
  }
}
