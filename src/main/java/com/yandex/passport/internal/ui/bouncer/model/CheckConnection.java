/*
 * Action that asks the bouncer to check the connection and says whether the close button is
 * hidden.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class CheckConnection implements BouncerAction {
  public final boolean hideCloseButton;

  public CheckConnection(final boolean hideCloseButton) {
    this.hideCloseButton = hideCloseButton;
  }

  /**
   * Two actions are equal exactly when their flags match. hashCode uses the same flag, so equal
   * actions hash alike.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckConnection)) return false;
    final CheckConnection other = (CheckConnection) o;

    if (hideCloseButton != other.hideCloseButton) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(hideCloseButton);
  }

  @Override
  public final String toString() {
    return "CheckConnection(" +
        "hideCLoseButton=" + hideCloseButton +
        ")";
  }
}
