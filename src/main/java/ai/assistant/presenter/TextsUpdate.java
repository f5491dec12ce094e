/*
 * Suspend lambda that refreshes the texts tab after an answer. It sets the message list, then
 * hides the footer if the last item is an ErrorItem. Otherwise it adds the footer's single button
 * row once and makes the footer visible. Each step casts the view to AiAssistantTextsTabViewImpl.
 */
package ai.assistant.presenter;


import kotlin.collections.CollectionsKt;
import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ai.picker.ErrorItem;

import kotlin.Unit;

import app.style.ButtonsAdapter;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl;

public final class TextsUpdate extends SuspendLambda implements Function2 {
  public final AiAssistantTabPresenter presenter;

  public TextsUpdate(AiAssistantTabPresenter aiAssistantTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = aiAssistantTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new TextsUpdate(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((TextsUpdate)
        create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl =
        (AiAssistantTextsTabViewImpl) this.presenter.getView();
    ArrayList list = this.presenter.messages;
    aiAssistantTextsTabViewImpl.setItems(list);
    // An empty list gives null from lastOrNull, which is not an ErrorItem, so the footer is shown.
    // For example, [PayloadItem] shows it and [PayloadItem, ErrorItem] hides it.
    if (CollectionsKt.lastOrNull(list) instanceof ErrorItem) {
      ((AiAssistantTextsTabViewImpl) this.presenter.getView()).hideFooter();
    } else {
      AiAssistantTextsTabViewImpl aiAssistantTextsTabViewImpl2 =
          (AiAssistantTextsTabViewImpl) this.presenter.getView();
      ButtonsAdapter buttonsAdapter = aiAssistantTextsTabViewImpl2.footerAdapter;
      // The flag makes the one-item insert notification happen only once per adapter, so repeated
      // updates don't announce the row again.
      if (!buttonsAdapter.hasItem) {
        buttonsAdapter.hasItem = true;
        buttonsAdapter.notifyItemRangeInserted(0, 1);
      }
      // 0 is View.VISIBLE.
      aiAssistantTextsTabViewImpl2.binding.footerView.setVisibility(0);
    }
    return Unit.INSTANCE;
  }
}
