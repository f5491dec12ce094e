/*
 * Stateless singleton marker: every FullTextFix equals every other one, hashes to one fixed
 * constant and prints its class name.
 */
package app.fix;

import app.settings.ui.SettingsUiUtils;

public final class FullTextFix extends SettingsUiUtils {
  public static final FullTextFix INSTANCE = new FullTextFix();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    return obj instanceof FullTextFix;
  }

  @Override
  public final int hashCode() {
    return -1037201290;
  }

  @Override
  public final String toString() {
    return "FullTextFix";
  }
}
