/*
 * Suspend lambda that puts the pictures tab back into its loading look: the loading view becomes
 * visible, the content view leaves the layout, and the footer is shown. It reads nothing from the
 * presenter but its view, which must be an AiAssistantPicturesTabViewImpl or the cast throws.
 */
package ai.assistant.presenter;

import aibinding.PicturesTabBinding;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

public final class PicturesClearUpdate extends SuspendLambda implements Function2 {
  public final AiAssistantPicturesTabPresenter presenter;

  public PicturesClearUpdate(
      AiAssistantPicturesTabPresenter picturesTabPresenter, Continuation continuation) {
    super(2, continuation);
    this.presenter = picturesTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new PicturesClearUpdate(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PicturesClearUpdate)
            create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl =
        (AiAssistantPicturesTabViewImpl) this.presenter.getView();
    PicturesTabBinding views = aiAssistantPicturesTabViewImpl.views;
    // 0 and 8 are View.VISIBLE and View.GONE. GONE also takes the content out of layout, unlike
    // INVISIBLE, which only hides it.
    views.loadingView.setVisibility(0);
    views.contentView.setVisibility(8);
    ((AiAssistantPicturesTabViewImpl) this.presenter.getView()).showFooter();
    return Unit.INSTANCE;
  }
}
