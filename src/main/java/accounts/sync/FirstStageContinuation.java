/*
 * Holds the state of a suspended AccountSyncManager.updateLinkedFlags call. On resumption,
 * invokeSuspend stores the value in result, sets label's top bit as the resumption flag, and calls
 * updateLinkedFlags again with this object.
 */
package accounts.sync;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStageContinuation extends ContinuationImpl {
  public Set keys;
  public Object result;
  public int label;
  public final AccountSyncManager owner;
  public AccountSyncManager settings;

  public FirstStageContinuation(AccountSyncManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return this.owner.updateLinkedFlags(null, this);
  }
}
