/*
 * Suspend lambda run for each string emitted into an emoji-mode SwitchableTabPresenter. invoke
 * casts the value, create stores it in a new instance, and invokeSuspend writes it out for
 * getPendingText to return.
 */
package ai.assistant.presenter;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.Unit;

/**
 * Collector body for the rewriteAndFendetoTabModel flag in the emoji mode. Each emitted string
 * becomes the presenter's inputText.
 */
public final class FendetoTextUpdate extends SuspendLambda implements Function2 {

  /**
   * Typed Object because create receives the value untyped. invoke casts it to String before
   * create, so a non-string emission fails there with ClassCastException.
   */
  public Object text;
  public final SwitchableTabPresenter presenter;

  public FendetoTextUpdate(SwitchableTabPresenter switchableTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = switchableTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    FendetoTextUpdate fendetoTextUpdate =
        new FendetoTextUpdate(this.presenter, continuation);
    fendetoTextUpdate.text = obj;
    return fendetoTextUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((FendetoTextUpdate)
            create((Continuation) obj2, (String) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    // The last emission wins: each new string overwrites inputText, with no check for null or
    // empty.
    this.presenter.inputText = (String) this.text;
    return Unit.INSTANCE;
  }
}
