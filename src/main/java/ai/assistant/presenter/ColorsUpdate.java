/*
 * Suspend lambda that takes one Boolean and hands it to the presenter's view through
 * setUseNewColors.
 */
package ai.assistant.presenter;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.Unit;

public final class ColorsUpdate extends SuspendLambda implements Function2 {

  /**
   * The Boolean that create captured for this run; invokeSuspend passes it to the view.
   */
  public boolean enabled;
  public final AiAssistantTabPresenter presenter;

  public ColorsUpdate(AiAssistantTabPresenter aiAssistantTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = aiAssistantTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    ColorsUpdate colorsUpdate = new ColorsUpdate(this.presenter, continuation);
    colorsUpdate.enabled = ((Boolean) obj).booleanValue();
    return colorsUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh instance through create, so every emitted value gets its own copy
    // of enabled and runs never share it. A non-Boolean argument fails on the cast here.
    return ((ColorsUpdate) create((Continuation)
        obj2, Boolean.valueOf(((Boolean) obj).booleanValue()))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    this.presenter.getView().setUseNewColors(this.enabled);
    return Unit.INSTANCE;
  }
}
