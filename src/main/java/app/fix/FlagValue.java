/*
 * Holds one immutable boolean and defines equality and hashing on it only; it matches other
 * FlagValue objects, never a FlagState with the same flag.
 */
package app.fix;

import app.util4.AppUtils;

public final class FlagValue extends AppUtils {
  public final boolean enabled;

  public FlagValue(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FlagValue)) return false;

    return enabled == ((FlagValue) other).enabled;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(enabled);
  }
}
