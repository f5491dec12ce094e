/*
 * Suspend lambda that fills the pictures tab with the presenter's picture URLs. It first shows the
 * loading view and hides the content. If there is a URL for every card, it loads each one into
 * that card's ImageView through Glide. With fewer URLs than cards, it shows the footer instead and
 * loads nothing.
 */
package ai.assistant.presenter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;


import aibinding.PicturesTabBinding;



import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;


import app.function.Function2;


import imageloader.BitmapLoader;



import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import app.assistant.tab.TutorialTabContract;

import java.util.List;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

public final class PicturesLoadUpdate extends SuspendLambda implements Function2 {
  public final AiAssistantPicturesTabPresenter presenter;

  public PicturesLoadUpdate(AiAssistantPicturesTabPresenter picturesTabPresenter,
      Continuation continuation) {
    super(2, continuation);
    this.presenter = picturesTabPresenter;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new PicturesLoadUpdate(this.presenter, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PicturesLoadUpdate)
        create((Continuation) obj2, (CoroutineScope) obj))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.yandex.passport.internal.util.r_2.W(obj);
    AiAssistantPicturesTabPresenter presenter = this.presenter;
    AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl = (AiAssistantPicturesTabViewImpl) presenter.getView();
    PicturesTabBinding views = aiAssistantPicturesTabViewImpl.views;
    View view = views.loadingView;
    int index = 0;
    view.setVisibility(0);
    views.contentView.setVisibility(8);
    TutorialTabContract tabView = presenter.getView();
    // pictures is read untyped and cast to List below, so it must hold String URLs by now or the
    // casts throw.
    Object payload = presenter.pictures;
    AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl2 = (AiAssistantPicturesTabViewImpl) tabView;
    aiAssistantPicturesTabViewImpl2.getClass();
    int payloadSize = ((List) payload).size();
    List cardViews = aiAssistantPicturesTabViewImpl2.cardViews;
    // Any shortfall skips loading entirely. For example, 3 URLs for 4 cards shows the footer and
    // no image, while 5 URLs for 4 cards loads the first 4 and ignores the fifth.
    if (payloadSize < cardViews.size()) {
      aiAssistantPicturesTabViewImpl2.showFooter();
    } else {
      int size = cardViews.size();
      // Card i gets URL i. imageViews is indexed the same way, so it needs at least as many
      // entries as cardViews.
      for (; index < size; index++) {
        String url = (String) ((List) payload).get(index);
        ImageView imageView = (ImageView) aiAssistantPicturesTabViewImpl2.imageViews.get(index);
        BitmapLoader bitmapLoader = aiAssistantPicturesTabViewImpl2.textTools;
        bitmapLoader.getClass();
        // Glide.with(view) ties the load to the fragment or activity that hosts the view (the
        // application off the main thread or without one). RGB_565 is requested for both bitmap and
        // GIF decoding. It takes 2 bytes per pixel instead of 4, so a 500×500 picture needs about
        // 500 KB rather than 1 MB.
        Glide.with(imageView).load(url).format(DecodeFormat.PREFER_RGB_565).into(imageView);
      }
    }
    return Unit.INSTANCE;
  }
}
