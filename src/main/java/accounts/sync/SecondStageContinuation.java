/*
 * Holds the state of a suspended AccountSyncManager.updateVisibility call. On resumption,
 * invokeSuspend stores the value in result, sets label's top bit, and calls updateVisibility again
 * with null and this object.
 */
package accounts.sync;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStageContinuation extends ContinuationImpl {
  public Set keys;
  public Object result;
  public AccountSyncManager settings;
  public int label;
  public final AccountSyncManager owner;



  public SecondStageContinuation(AccountSyncManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.updateVisibility(null, this);
  }
}
