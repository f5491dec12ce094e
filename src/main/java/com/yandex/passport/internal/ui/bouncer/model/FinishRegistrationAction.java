/*
 * Action that ends registration with a Success result; its relogin flag is fixed at false.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class FinishRegistrationAction implements BouncerAction {
  public final Success bouncerResult;

  public FinishRegistrationAction(final Success bouncerResult) {
    this.bouncerResult = bouncerResult;
  }

  /**
   * Compares only the result. bouncerResult must be non-null here and in hashCode, or both throw
   * NullPointerException.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof FinishRegistrationAction)) return false;
    final FinishRegistrationAction other = (FinishRegistrationAction) o;

    if (!bouncerResult.equals(other.bouncerResult)) return false;
    return true;
  }

  /**
   * Mixing in the constant false changes no equality outcome, because every instance adds the same
   * value.
   */
  @Override
  public final int hashCode() {
    int result;
    result = bouncerResult.hashCode();
    // isRelogin всегда false
    result = 31 * result + Boolean.hashCode(false);
    return result;
  }

  @Override
  public final String toString() {
    return "FinishRegistration(" +
        "bouncerResult=" + bouncerResult + ", " +
        "isRelogin=false" +
        ")";
  }

}
