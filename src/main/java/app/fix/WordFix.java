/*
 * Stateless singleton marker whose instances are all equal, share one constant hash code and print
 * as WordFix.
 */
package app.fix;

import app.settings.ui.SettingsUiUtils;

public final class WordFix extends SettingsUiUtils {
  public static final WordFix INSTANCE = new WordFix();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    return obj instanceof WordFix;
  }

  @Override
  public final int hashCode() {
    return -604875384;
  }

  @Override
  public final String toString() {
    return "WordFix";
  }
}
