/*
 * Holds the bouncer's router, context and reporters, and reports what a browser returned.
 * reportResult sends one of two events through eventReporter and tags each with the parsed URL. A
 * data result also carries its data as a string parameter.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Context;

import com.yandex.passport.internal.report.BrowserDataResultEvent;
import com.yandex.passport.internal.report.BrowserEmptyResultEvent;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.report.UrlParam;

public final class BrowserResultHandler {
  public final BouncerRouter router;

  public final Context context;

  public final com.yandex.passport.internal.report.reporters.BouncerReporter reporter;

  public final com.yandex.passport.internal.report.reporters.BouncerReporter eventReporter;

  public final kotlinx.coroutines.flow.MutableSharedFlow throttle;

  public BrowserResultHandler(
      final BouncerRouter router,
      final com.yandex.passport.internal.report.reporters.BouncerReporter reporter,
      final Context context,
      final com.yandex.passport.internal.report.reporters.BouncerReporter eventReporter) {

    this.router = router;
    this.reporter = reporter;
    this.context = context;
    this.eventReporter = eventReporter;

    throttle = flow.StateFlowBuilder.create(0, 0, 0, 7);
  }

  /**
   * Picks the event by result kind: a data result, or the empty-result singleton matched with
   * equals. A result of any other kind throws CornerTypeException, and result must be non-null
   * because equals is called on it.
   */
  public final void reportResult(final com.yandex.passport.internal.ui.browser.BrowserResult result, final String url) {
    if (result instanceof com.yandex.passport.internal.ui.browser.BrowserDataResult) {
      final com.yandex.passport.internal.ui.browser.BrowserDataResult dataResult =
          (com.yandex.passport.internal.ui.browser.BrowserDataResult) result;
      // The data goes through String.valueOf, so null data is reported as the text "null".
      eventReporter.report(
          BrowserDataResultEvent.instance,
          new StringParam(String.valueOf(dataResult.data), 10, false),
          new UrlParam(com.yandex.passport.common.url.UrlHelper2.parse(url)));
    } else if (result.equals(com.yandex.passport.internal.ui.browser.BrowserEmptyResult.instance)) {
      // An empty result has no data to send, so only the URL goes with the event.
      eventReporter.report(
          BrowserEmptyResultEvent.instance,
          new UrlParam(com.yandex.passport.common.url.UrlHelper2.parse(url)));
    } else {
      throw new core.CornerTypeException(0);
    }
  }
}
