package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Модель Боунсера.
 */
public final class BouncerModel extends com.yandex.passport.common.mvi.BaseAnimator {

  public final MutableSharedFlow scope;

  public final BrowserResultHandler resultHandler;

  /**
   * State, factory, middleware and both dependency holders go to the base class; only scope and
   * resultHandler are kept as fields here.
   */
  public BouncerModel(
      final BouncerState state,
      final LoadingStateFactory loadingStateFactory,
      final BouncerMiddleware middleware,
      final MiddlewareDependencies middlewareDependencies,
      final ReportingDependencies reportingDependencies,
      final MutableSharedFlow scope,
      final BrowserResultHandler resultHandler) {

    super(reportingDependencies, middleware, middlewareDependencies, loadingStateFactory, state);
    this.scope = scope;
    this.resultHandler = resultHandler;
  }

}
