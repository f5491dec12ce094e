package ai.assistant.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.P_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.Lifecycle;

import binding.PicturesTabBinding;

import bitmap.BitmapDecoder;

import androidx.collection.ArrayMap;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import decode.PixelFormat;

import app.function.Function2;

import gif.GifSettings;

import imageloader.BitmapLoader;

import imagemanager.ManagerRetriever;

import imageutil.Checks;
import imageutil.Utils;

import kotlinx.coroutines.CoroutineScope;

import options.BaseOptions;

import kotlin.Unit;

import app.assistant.tab.TutorialTabContract;

import java.util.List;

import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

/**
 * Shows the loading view, then loads one picture URL into each card's image view with Glide. With
 * fewer URLs than cards it shows the footer instead and loads nothing.
 */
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
    // 0 is View.VISIBLE and 8 is View.GONE, so the loader appears and the content hides before any
    // load starts.
    view.setVisibility(0);
    views.contentView.setVisibility(8);
    TutorialTabContract tabView = presenter.getView();
    Object payload = presenter.pictures;
    AiAssistantPicturesTabViewImpl aiAssistantPicturesTabViewImpl2 = (AiAssistantPicturesTabViewImpl) tabView;
    aiAssistantPicturesTabViewImpl2.getClass();
    int payloadSize = ((List) payload).size();
    List cardViews = aiAssistantPicturesTabViewImpl2.cardViews;
    // The URLs must cover every card. For example, 3 URLs for 4 cards shows the footer, while 5
    // URLs for 4 cards loads the first 4 and ignores the fifth.
    if (payloadSize < cardViews.size()) {
      aiAssistantPicturesTabViewImpl2.showFooter();
    } else {
      int size = cardViews.size();
      for (; index < size; index++) {
        String url = (String) ((List) payload).get(index);
        // imageViews is read with card indexes, so it must hold at least as many entries as
        // cardViews.
        ImageView imageView = (ImageView) aiAssistantPicturesTabViewImpl2.imageViews.get(index);
        BitmapLoader bitmapLoader = aiAssistantPicturesTabViewImpl2.textTools;
        androidx.fragment.app.v_2 fragment = null;
        if (bitmapLoader == null) {
          bitmapLoader = null;
        }
        bitmapLoader.getClass();
        Context context = imageView.getContext();
        // The load needs the view's Context; this check rejects a view that has none.
        Checks.checkNotNull(context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ManagerRetriever retriever = com.bumptech.glide.b_2.a(context).e;
        retriever.getClass();
        char[] chars = Utils.CHARS;
        com.bumptech.glide.o_2 requestManager;
        // Off the main thread, the request is tied to the application rather than to any activity
        // or fragment lifecycle.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          Checks.checkNotNull(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
          Activity activity = ManagerRetriever.findActivity(imageView.getContext());
          // A view whose context yields no activity also falls back to the application-scoped
          // manager.
          if (activity == null) {
            requestManager = retriever.getApplicationManager(imageView.getContext().getApplicationContext());
          } else if (activity instanceof z_2) {
            z_2 fragmentActivity = (z_2) activity;
            ArrayMap viewFragments = retriever.viewFragments;
            // viewFragments is shared scratch space on the retriever. It is cleared before filling
            // and again after the lookup, so no view-to-fragment mapping outlives this call.
            viewFragments.clear();
            ManagerRetriever.collectFragments((List) fragmentActivity.getSupportFragmentManager().c.w(), viewFragments);
            View contentView = fragmentActivity.findViewById(android.R.id.content);
            // Walk up from the image view to find the fragment that hosts it.
            for (View current = imageView; !current.equals(contentView); current = (View) current.getParent()) {
              fragment = (androidx.fragment.app.v_2) viewFragments.get(current);
              // Stops at the first view that maps to a fragment, or when the parent is not a View,
              // so a non-View parent is never cast.
              if (fragment != null || !(current.getParent() instanceof View)) {
                break;
              }
            }
            viewFragments.clear();
            if (fragment != null) {
              Checks.checkNotNull(fragment.j(),
                  "You cannot start a load on a fragment before it is attached or after it is destroyed");
              if (Looper.myLooper() == Looper.getMainLooper()) {
                if (fragment.h() != null) {
                  retriever.frameWaiter.register(fragment.h());
                }
                P_2 childManager = fragment.i();
                Context fragmentContext = fragment.j();
                com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                Lifecycle lifecycle = fragment.Y;
                boolean visible = fragment.D();
                // Built from the fragment's lifecycle, child manager and visibility, so loads
                // follow that fragment rather than the activity.
                requestManager = retriever.factory.build(fragmentContext, glide, lifecycle, childManager, visible);
              } else {
                requestManager = retriever.getApplicationManager(fragment.j().getApplicationContext());
              }
            } else {
              // No hosting fragment was found, so the requests follow the activity instead.
              requestManager = retriever.getForActivity(fragmentActivity);
            }
          } else {
            // Activities of other types skip the fragment search and use the application-scoped
            // manager.
            requestManager = retriever.getApplicationManager(imageView.getContext().getApplicationContext());
          }
        } else {
          requestManager = retriever.getApplicationManager(imageView.getContext().getApplicationContext());
        }
        BaseOptions request = requestManager.b(Drawable.class).C(url);
        request.getClass();
        // RGB_565 is requested for both bitmap and GIF decoding. It takes 2 bytes per pixel
        // instead of 4, so a 500×500 picture needs about 500 KB rather than 1 MB.
        PixelFormat format = PixelFormat.PREFER_RGB_565;
        ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) request
            .set(BitmapDecoder.FORMAT_OPTION, format)
            .set(GifSettings.FORMAT_OPTION, format))
            .configured())
            .z(imageView);
      }
    }
    return Unit.INSTANCE;
  }
}
