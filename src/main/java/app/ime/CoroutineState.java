/*
 * Continuation frame for ForwardingCollector.a: invokeSuspend stores the resumed value, sets the
 * label's sign bit as Kotlin's re-entry marker, and calls a again with itself.
 */
package app.ime;

import flow.ForwardingCollector;

public final class CoroutineState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final ForwardingCollector owner;

  public Object result;

  public int label;

  public CoroutineState(ForwardingCollector owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.a(null, this);
  }
}
