/*
 * Suspend lambda that refreshes the congratulate tab after its message list changes. It always
 * shows the list. When the last entry is a PayloadItem, it reveals the tone button row, attaches
 * the list separator and returns with the animations still running. Otherwise it stops the
 * animations. The view is cast to AiAssistantCongratulateTabViewImpl at each step, so the
 * presenter must be attached to that view class.
 */
package ai.assistant.presenter;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;


import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ai.picker.PayloadItem;

import kotlin.Unit;

import app.style.ButtonsAdapter;
import app.style.SeparatorDecoration;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl;

public final class CongratulateTabUpdate extends SuspendLambda implements Function2 {
  public final AiAssistantCongratulateTabPresenter presenter;

  public CongratulateTabUpdate(
      AiAssistantCongratulateTabPresenter presenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = presenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new CongratulateTabUpdate(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CongratulateTabUpdate)
            create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    AiAssistantCongratulateTabViewImpl aiAssistantCongratulateTabViewImpl =
        (AiAssistantCongratulateTabViewImpl) this.presenter.getView();
    ArrayList list = this.presenter.messages;
    aiAssistantCongratulateTabViewImpl.showItems(list);
    // lastOrNull gives null on an empty list, and null is not a PayloadItem, so an empty list
    // takes the stop-animations path. For example, [ErrorItem] stops the animations, while a list
    // ending in a PayloadItem shows the tone row.
    if (CollectionsKt.lastOrNull(list) instanceof PayloadItem) {
      AiAssistantCongratulateTabViewImpl aiAssistantCongratulateTabViewImpl2 =
          (AiAssistantCongratulateTabViewImpl) this.presenter.getView();
      ButtonsAdapter buttonsAdapter = aiAssistantCongratulateTabViewImpl2.toneAdapter;
      // hasItem guards the insert, so the adapter announces its one item at position 0 only the
      // first time and later updates don't insert the same row twice.
      if (!buttonsAdapter.hasItem) {
        buttonsAdapter.hasItem = true;
        buttonsAdapter.notifyItemRangeInserted(0, 1);
      }
      SeparatorDecoration itemDecoration = aiAssistantCongratulateTabViewImpl2.decoration;
      // With no decoration the separator step is skipped, but the method still returns before
      // stopAnimations.
      if (itemDecoration != null) {
        RecyclerView recyclerView =
            (RecyclerView) aiAssistantCongratulateTabViewImpl2.binding.fourth;
        // Identity scan over the attached decorations. For example, with two decorations and
        // neither of them this one, i reaches 2 and the separator is added exactly once.
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        int i = 0;
        // Add the decoration only if the list does not have it yet.
        while (true) {
          if (i >= itemDecorationCount) {
            recyclerView.addItemDecoration(itemDecoration);
            break;
          } else if (recyclerView.getItemDecorationAt(i) == itemDecoration) {
            break;
          } else {
            i++;
          }
        }
      }
      return Unit.INSTANCE;
    }
    ((AiAssistantCongratulateTabViewImpl) this.presenter.getView()).stopAnimations();
    return Unit.INSTANCE;
  }
}
