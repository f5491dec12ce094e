/*
 * Coroutine body that hides the screen a ScreenController is showing. It detaches the shown view,
 * drops the back callback, restores orientation, tears down story playback for story data,
 * requests the close log URL and then notifies listeners. ScreenController.launchCoroutine builds
 * one and launches it on the controller's lifecycle scope. State is shared through the
 * controller's ScreenState, whose config and cardView are cleared here, so a second hide finds
 * nothing to remove.
 */
package app.inject;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.di5.StoriesComponent;
import app.di5.StoriesHolder;
import app.di6.SlothPagerAdapter;
import app.inapp.message.LogUrls;
import app.screendata.PlaceholderData;
import app.screendata.ScreenData;
import app.screendata.StoryData;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import screen.StoryEvent;
import story.StoryController;

public final class HideScreenContinuation extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScreenController state;
    public final StoryEvent event;

    public HideScreenContinuation(ScreenController screenController, StoryEvent storyEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = screenController;
        this.event = storyEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new HideScreenContinuation(this.state, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideScreenContinuation) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ScreenState screenState = this.state.screenState;
        ScreenData data = screenState.config;
        // Nothing is shown, so listeners are only notified.
        if (data == null) {
            this.state.listeners.notifyListeners();
        } else {
            View frameLayout = screenState.cardView;
            // If config is set but cardView is null, nothing is changed and listeners are not
            // notified.
            if (frameLayout != null) {
                // Both fields are cleared before the removal, so a later hide takes the data-null
                // branch even when the view has no parent below.
                screenState.config = null;
                screenState.cardView = null;
                WindowInsetsHelper windowInsetsHelper = screenState.holder;
                ComponentActivity activity = windowInsetsHelper.activity;
                View contentView = WindowInsetsHelper.findContentView(activity);
                // A view tagged SHOWING_SCREEN_TAG under the activity's content view takes
                // precedence over the stored cardView.
                View findViewWithTag = contentView != null ? contentView.findViewWithTag("SHOWING_SCREEN_TAG") : null;
                if (findViewWithTag != null) {
                    frameLayout = findViewWithTag;
                }
                ViewParent parent = frameLayout.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                // A view without a ViewGroup parent is already detached; only listeners are
                // notified, and the back callback and orientation are left as they are.
                if (viewGroup == null) {
                    this.state.listeners.notifyListeners();
                } else {
                    viewGroup.removeView(frameLayout);
                    OnBackPressedCallback backCallbackWrapper = windowInsetsHelper.backCallbackWrapper;
                    if (backCallbackWrapper != null) {
                        backCallbackWrapper.remove();
                    }
                    // The field is cleared even when no callback was registered, so the helper
                    // holds no stale callback afterwards.
                    windowInsetsHelper.backCallbackWrapper = null;
                    activity.setRequestedOrientation(windowInsetsHelper.getOriginalOrientation());
                    // Story teardown runs only for StoryData that is not also PlaceholderData.
                    if (!(data instanceof PlaceholderData) && data instanceof StoryData) {
                        StoriesComponent coordinator = screenState.coordinator;
                        StoriesHolder slideState = coordinator.slideState;
                        if (slideState != null) {
                            SlothPagerAdapter adapter = slideState.presenter;
                            // Releases the controller for the pager page currently selected, if
                            // one is stored at that position.
                            StoryController storyController = (StoryController) adapter.views.get(adapter.currentPosition);
                            if (storyController != null) {
                                storyController.release();
                            }
                        }
                        StoriesHolder currentState = coordinator.slideState;
                        // The container is reset to its identity transform and full background
                        // opacity only while the holder is still marked active, and it is then
                        // marked inactive.
                        if (currentState != null && currentState.active) {
                            currentState.active = false;
                            ViewGroup animatedContainer = (ViewGroup) currentState.router.getRoot();
                            animatedContainer.removeAllViews();
                            animatedContainer.setTranslationX(0.0f);
                            animatedContainer.setTranslationY(0.0f);
                            animatedContainer.setScaleX(1.0f);
                            animatedContainer.setScaleY(1.0f);
                            animatedContainer.getBackground().setAlpha(255);
                        }
                        // With slideState dropped, later notifyResult calls on the controller find
                        // no current story and do nothing.
                        coordinator.slideState = null;
                    }
                    LogUrls logUrls = data.source.getLogUrls();
                    if (logUrls != null) {
                        Uri closeUrl = logUrls.closeUrl;
                        if (closeUrl != null) {
                            // When the data source supplies a close URL, it is requested through
                            // the image request listener.
                            this.state.router.loadImage(closeUrl);
                        }
                    }
                    com.bumptech.glide.d_2.i(data);
                    // Listeners are notified last, after the view is removed and the teardown is
                    // done.
                    this.state.listeners.notifyListeners();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
