package app.modules

import app.metrics.EventReporter

/** Wraps the EventReporter for the IME controller. */
class EventReporterRef(analytics: EventReporter) {
  /**
   * Stores the given reporter reference directly, with no copy or wrapping.
   */
  @JvmField val reporter: EventReporter = analytics
}
