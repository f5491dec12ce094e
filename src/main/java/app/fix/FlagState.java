/*
 * Immutable holder of one boolean flag whose equality and hash depend on that flag alone, so two
 * instances with the same value are equal.
 */
package app.fix;

import app.util4.AppUtils;

public final class FlagState extends AppUtils {
  public final boolean enabled;

  public FlagState(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FlagState)) return false;

    return enabled == ((FlagState) other).enabled;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(enabled);
  }
}
