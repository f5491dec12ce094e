/*
 * Action bound to an account uid that also supplies a result code.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;

public interface UidBasedAction extends BouncerAction {
  Uid getUid();

  int getResultCode();
}
