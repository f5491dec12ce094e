/*
 * Ignores the exception's contents and prints at level 1 only while LogSettings.enabled is true.
 */
package app.template;

import logging.LogSettings;

/** Default implementation of {@link ErrorLogger}. */
public final class DefaultErrorLogger implements ErrorLogger {

  @Override
  public void logException(Exception e) {
    if (LogSettings.enabled) {
      LogSettings.print(1);
    }
  }
}
