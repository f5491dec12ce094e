package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddlewares;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies;

import flow.EventFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Модель Боунсера.
 */
public final class BouncerModel extends com.yandex.passport.common.mvi.BaseAnimator {

  public final MutableSharedFlow scope;

  public final BrowserResultHandler resultHandler;

  /** The model's action stream (the base's shared flow): wishes, middleware outputs and results pass through it. */
  public final Object actions = getMotionSpecOverride();

  /** The model's state (the base's state flow, starting at the state given to the constructor). */
  public final Object state = getMotionSpec();

  /** The nine actors that read the state (the base's second dependency, a StateMiddlewares). */
  public final Object stateMiddlewares = getView();

  /** The eleven middlewares that read the actions alone (a MiddlewareDependencies). */
  public final Object middlewares = getAnimators();

  /** The action stream as the screens read it (the wait-connection screen reacts to it). */
  public final EventFlow flow = new EventFlow((Flow) getMotionSpecOverride());

  /**
   * State, factory, middleware and both dependency holders go to the base class; only scope and
   * resultHandler are kept as fields here.
   */
  public BouncerModel(
      final BouncerState state,
      final LoadingStateFactory loadingStateFactory,
      final StateMiddlewares middleware,
      final MiddlewareDependencies middlewareDependencies,
      final ReportingDependencies reportingDependencies,
      final MutableSharedFlow scope,
      final BrowserResultHandler resultHandler) {

    super(reportingDependencies, middleware, middlewareDependencies, loadingStateFactory, state);
    this.scope = scope;
    this.resultHandler = resultHandler;
  }

  /** Applies [action] to the state: the reducer (the base's first dependency) makes the next state. */
  public final void apply(final Object action) {
    final kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) state;
    flow.setValue(((LoadingStateFactory) getOwner()).reduce((BouncerState) flow.getValue(), action));
  }

  // The merged base's other role, a floating action button's motion strategy, is never played by
  // a model: nothing starts it, so it has no motion spec and its animation steps do nothing.

  @Override
  public void onStart() {
  }

  @Override
  public void onEnd(final android.animation.Animator animator) {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public boolean shouldStart() {
    return false;
  }

  @Override
  public int getMotionSpecResId() {
    return 0;
  }

}
