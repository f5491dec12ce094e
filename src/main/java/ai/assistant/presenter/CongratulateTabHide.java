/*
 * Suspend lambda that pushes the congratulate presenter's current message list into its view and
 * then stops the view's animations. create ignores the coroutine scope it is given and only builds
 * a new instance bound to the same presenter.
 */
package ai.assistant.presenter;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;

public final class CongratulateTabHide extends SuspendLambda implements Function2 {
  public final AiAssistantCongratulateTabPresenter presenter;

  public CongratulateTabHide(
      AiAssistantCongratulateTabPresenter presenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = presenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new CongratulateTabHide(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CongratulateTabHide)
            create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    // The presenter's view must be an AiAssistantCongratulateTabViewImpl; any other view type
    // throws ClassCastException before anything is shown.
    AiAssistantCongratulateTabViewImpl aiAssistantCongratulateTabViewImpl =
        (AiAssistantCongratulateTabViewImpl) this.presenter.getView();
    ArrayList list = this.presenter.messages;
    // Unlike CongratulateTabUpdate, animations stop whatever the last item is, and no tone row or
    // separator is added.
    aiAssistantCongratulateTabViewImpl.showItems(list);
    ((AiAssistantCongratulateTabViewImpl) this.presenter.getView()).stopAnimations();
    return Unit.INSTANCE;
  }
}
