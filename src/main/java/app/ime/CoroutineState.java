package app.ime;

import flow.ForwardingCollector;

/**
 * Stores the resumed value, sets the high bit of label, then re-enters owner with this state.
 */
public final class CoroutineState extends K9.c_2 {
  public final ForwardingCollector owner;

  public Object result;

  public int label;

  public CoroutineState(ForwardingCollector owner, I9.f_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object k(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.a(null, this);
  }
}
