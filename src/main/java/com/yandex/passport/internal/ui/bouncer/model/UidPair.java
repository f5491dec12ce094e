/*
 * Abstract holder of two account uids; each subclass supplies both.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;

public abstract class UidPair {
  public abstract Uid getFirstUid();

  public abstract Uid getSecondUid();
}
