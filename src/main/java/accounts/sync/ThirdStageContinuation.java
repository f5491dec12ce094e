/*
 * Holds the state of a suspended AccountSyncManager.syncSets call. invokeSuspend saves the resumed
 * value, sets label's top bit, and re-enters the static syncSets with the owner, two null
 * arguments and this object.
 */
package accounts.sync;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStageContinuation extends ContinuationImpl {
  public Object result;
  public Set keys;
  public Set changedKeys;
  public AccountSyncManager settings;
  public int label;
  public final AccountSyncManager owner;

  public ThirdStageContinuation(AccountSyncManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return AccountSyncManager.syncSets(this.owner, null, null, this);
  }
}
