/*
 * Suspend lambda that copies each string emitted by the aiFixTabModel flag into
 * FixTabPresenter.inputText. invoke casts the value to String, create makes a new instance holding
 * it, and invokeSuspend performs the write.
 */
package ai.assistant.presenter;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.Unit;

public final class FixTextUpdate extends SuspendLambda implements Function2 {

  public Object text;
  public final FixTabPresenter presenter;

  public FixTextUpdate(FixTabPresenter fixTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = fixTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    FixTextUpdate fixTextUpdate = new FixTextUpdate(this.presenter, continuation);
    fixTextUpdate.text = obj;
    return fixTextUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((FixTextUpdate)
            create((Continuation) obj2, (String) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    // Overwrites any earlier value, so getPendingText reports only the latest emission.
    this.presenter.inputText = (String) this.text;
    return Unit.INSTANCE;
  }
}
