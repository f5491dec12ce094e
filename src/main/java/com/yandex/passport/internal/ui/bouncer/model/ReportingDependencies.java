/*
 * Wraps the bouncer reporter so that it can be handed to the model as one dependency.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.report.reporters.BouncerReporter;

public final class ReportingDependencies {

  public final BouncerReporter reporter;

  public ReportingDependencies(final BouncerReporter reporter) {
    this.reporter = reporter;
  }

}
