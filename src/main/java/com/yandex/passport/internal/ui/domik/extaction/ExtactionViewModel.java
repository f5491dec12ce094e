/*
 * Holds what a cookie-based authorization step needs: an authorization use case, two analytics
 * reporters, a Domik router and coroutine dispatchers. The constructor sets each one once into a
 * public final field, and other code reads these fields directly. Any behaviour beyond that comes
 * from BaseDomikViewModel.
 */
package com.yandex.passport.internal.ui.domik.extaction;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

public final class ExtactionViewModel extends BaseDomikViewModel {

  public final AuthByCookieUseCase authorizeUseCase;
  public final AnalyticsReporter authAnalytics;
  public final DomikRouter domikRouter;
  public final CoroutineDispatchers dispatchers;
  public final WebAmReporter domikAnalytics;

  /**
   * Stores each dependency exactly as given, without null checks, so a missing one is kept as
   * null.
   */
  public ExtactionViewModel(AuthByCookieUseCase authorizeUseCase,
                            AnalyticsReporter authAnalytics,
                            DomikRouter domikRouter,
                            CoroutineDispatchers dispatchers,
                            WebAmReporter domikAnalytics) {
    this.authorizeUseCase = authorizeUseCase;
    this.authAnalytics = authAnalytics;
    this.domikRouter = domikRouter;
    this.dispatchers = dispatchers;
    this.domikAnalytics = domikAnalytics;
  }

}
