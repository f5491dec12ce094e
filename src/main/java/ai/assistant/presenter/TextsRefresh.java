/*
 * Suspend lambda that shows the presenter's current message list in the texts tab view and then
 * hides the footer, whatever the list holds. TextsUpdate, by contrast, keeps the footer unless the
 * last item is an ErrorItem.
 */
package ai.assistant.presenter;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TextsRefresh extends SuspendLambda implements Function2 {
  public final AiAssistantTabPresenter presenter;

  public TextsRefresh(AiAssistantTabPresenter aiAssistantTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = aiAssistantTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new TextsRefresh(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((TextsRefresh)
        create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    // The presenter's view must be an AiAssistantTextsTabViewImpl; with any other view the cast
    // throws before the list is set.
    AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl =
        (AiAssistantTextsTabViewImpl) this.presenter.getView();
    ArrayList list = this.presenter.messages;
    aiAssistantTextsTabViewImpl.setItems(list);
    ((AiAssistantTextsTabViewImpl) this.presenter.getView()).hideFooter();
    return Unit.INSTANCE;
  }
}
