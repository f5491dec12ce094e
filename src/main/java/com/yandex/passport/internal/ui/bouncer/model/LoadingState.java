/*
 * State of the loading screen: whether loading can be cancelled and whether a background is shown.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public final class LoadingState implements BouncerUiState {

  public final boolean canCancel;

  public final boolean showBackground;

  /** Whether the loading screen shows its back button: the same flag as canCancel. */
  public final boolean backButtonVisible;

  public LoadingState(final boolean canCancel, final boolean showBackground) {
    this.canCancel = canCancel;
    this.showBackground = showBackground;
    this.backButtonVisible = canCancel;
  }

  /**
   * backButtonVisible is left out of equals and hashCode. It always copies canCancel, so the two
   * constructor flags still decide equality. For example, two (true, false) states are equal, and
   * both show the back button.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingState)) return false;
    final LoadingState other = (LoadingState) o;

    if (canCancel != other.canCancel) return false;
    if (showBackground != other.showBackground) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result;
    result = Boolean.hashCode(canCancel);
    result = 31 * result + Boolean.hashCode(showBackground);
    return result;
  }

  @Override
  public final String toString() {
    return "Loading(" +
        "canCancel=" + canCancel + ", " +
        "showBackground=" + showBackground +
        ")";
  }
}
