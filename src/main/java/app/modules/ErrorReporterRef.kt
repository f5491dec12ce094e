package app.modules

import app.metrics.EventReporter

/** Wraps the EventReporter's error reporting for the IME controller. */
class ErrorReporterRef(analytics: EventReporter) {
  /**
   * Same field as EventReporterRef, but a distinct type, so the two arguments cannot be swapped.
   */
  @JvmField val reporter: EventReporter = analytics
}
