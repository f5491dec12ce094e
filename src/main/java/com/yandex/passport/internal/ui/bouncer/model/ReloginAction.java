/*
 * Action that asks to log in again the account with the given uid.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.entities.Uid;

public final class ReloginAction implements BouncerAction {
  public final Uid uid;

  public ReloginAction(final Uid uid) {
    this.uid = uid;
  }

  /**
   * Equality rests on uid alone, which must be non-null. The constant in hashCode is the same for
   * every instance, so equal actions still hash alike.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof ReloginAction)) return false;
    final ReloginAction other = (ReloginAction) o;

    if (!uid.equals(other.uid)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result;
    result = uid.hashCode();
    // canGoBack всегда true
    result = 31 * result + Boolean.hashCode(true);
    return result;
  }

  @Override
  public final String toString() {
    return "Relogin(" +
        "uid=" + uid + ", " +
        "canGoBack=true" +
        ")";
  }
}
