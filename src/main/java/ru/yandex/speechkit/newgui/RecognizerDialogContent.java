/*
 * Shows the recognizer dialog as a view tree added into the activity's content view, and slides it
 * in and out while animating the window dim. The constructor inflates the root view once, and
 * show() attaches it, sizes the content container and starts the opening animation. When that
 * animation ends, SpeakFragment is placed into the fragment manager. cancel() and finish() play a
 * sound if sounds are allowed, then run the closing animation, and the OnDismissListener is called
 * when it ends. Whether the dialog is showing is decided only by finding the outer container id
 * inside the content view.
 */
package ru.yandex.speechkit.newgui;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.o;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.a.a.c_2;
import com.a.a.n;
import com.a.c.a_2;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;

class RecognizerDialogContent {

	private static final int FADE_ANIMATION_DURATION = 25;
	private static final int SLIDE_ANIMATION_DURATION = 300;
	/**
	 * Dim goes from 0 to this value on opening and back to 0 on closing; below API 11 the window
	 * is set to this value at once instead.
	 */
	private static final float MAX_DIALOG_DIM = 0.45f;

	private final o activity;
	private OnDismissListener onDismissListener;
	private final ResourceRegistery R = ResourceRegistery.getInstance();
	private final ViewGroup decorView;
	private final ViewGroup rootView;
	private final ViewGroup contentContainer;
	/**
	 * Set when a close starts and cleared only in the closing animation's end callback, so
	 * cancel() and finish() do nothing while a close is running.
	 */
	private boolean isDismissing;

	RecognizerDialogContent(o activity,
			final OnDismissListener onDismiss) {
		this.activity = activity;
		this.onDismissListener = onDismiss;
		LayoutInflater inflater = LayoutInflater.from(activity);
		// The dialog lives inside the activity's content view (android.R.id.content), so showing
		// it means adding a child there, not opening a new window.
		decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
		// Inflated with the content view as parent only for layout params (attach is false);
		// show() adds it later.
		rootView = (ViewGroup) inflater.inflate(R.get("layout", "newysk_recognizer_dialog_base_container"), decorView, false);
		contentContainer = (ViewGroup) rootView.findViewById(R.get("id", "recognizer_dialog_content_container"));
		// The tap-outside cancel is only registered from API 11 on.
		if (Build.VERSION.SDK_INT >= 11) {
			rootView.findViewById(R.get("id", "recognizer_dialog_outer_container"))
					.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// A touch down anywhere on the outer container logs a cancel press and asks
					// the activity to cancel; returning false leaves the event to the view's own
					// handling.
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						SpeechKit.getInstance().getEventLogger().logButtonPressed("ysk_gui_button_cancel_pressed", null);
						((RecognizerDialogActivity)(RecognizerDialogContent.this.activity)).onCancel();
					}
					return false;
				}
			});
		}
	}

	/**
	 * Rebuilds the touch listener with the new heights, resizes the container, and passes
	 * decorViewHeight minus the open height to a_2.d, the same value the opening slide ends on;
	 * e.g. decor 1000 and open 600 give 400.
	 */
	void onConfigurationChanged() {
		if (isShowing()) {
			int decorViewHeight = UiUtils.getDecorViewHeight(activity);
			int openContentContainerHeight = UiUtils.getOpenContentContainerHeight(activity);
			contentContainer.setOnTouchListener(ContainerTouchListener.newListener((RecognizerDialogActivity)activity, contentContainer,
					decorViewHeight, openContentContainerHeight));
			initContentContainerLayoutParams(openContentContainerHeight);
			a_2.d(contentContainer, decorViewHeight - openContentContainerHeight);
			contentContainer.requestFocus();
		}
	}


	/**
	 * Skipped while the outer container is already in the content view, so repeated calls don't
	 * add the root twice.
	 */
	void show() {
		if (!isShowing()) {
			attachWithAnimation(rootView);
		}
	}

	/**
	 * cancel() and finish() differ only in the sound played; each starts at most one close while
	 * the dialog is shown.
	 */
	void cancel() {
		if (isShowing() && !isDismissing) {
			isDismissing = true;
			if (ConfigUtils.getInstance().isAllowSoundsPlaying()) {
				AudioHelper.getInstance().playCancelSound(activity);
			}
			dismissWithAnimation();
		}
	}
	
	void finish() {
		if (isShowing() && !isDismissing) {
			isDismissing = true;
			if (ConfigUtils.getInstance().isAllowSoundsPlaying()) {
				AudioHelper.getInstance().playFinishSound(activity);
			}
			dismissWithAnimation();
		}
	}

	ViewGroup getContentContainer() {
		return contentContainer;
	}

	/**
	 * This turns false only once the root view is taken out of the content view, which nothing in
	 * this class does.
	 */
	private boolean isShowing() {
		return decorView.findViewById(R.get("id", "recognizer_dialog_outer_container")) != null;
	}

	private void attachWithAnimation(View view) {
		decorView.addView(view);
		int decorViewHeight = UiUtils.getDecorViewHeight(activity);
		int openContentContainerHeight = UiUtils.getOpenContentContainerHeight(activity);
		initContentContainerLayoutParams(openContentContainerHeight);
		// The speak screen is put into the fragment manager only after the opening slide has
		// finished.
		animateOpening(openContentContainerHeight, decorViewHeight, new AnimationEndListener() {
			@Override
			public void onAnimationEnd(com.a.a.a_2 animation) {
                SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterPresent");
				FragmentUtils.replace(activity.getSupportFragmentManager(), SpeakFragment.newInstance(), SpeakFragment.TAG);
			}
		});
		contentContainer.setOnTouchListener(ContainerTouchListener.newListener((RecognizerDialogActivity)activity, contentContainer,
				decorViewHeight, openContentContainerHeight));
		contentContainer.requestFocus();
	}

	/**
	 * Width comes from UiUtils and height is the open height; gravity pins the container to the
	 * top centre.
	 */
	private void initContentContainerLayoutParams(int contentHeight) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				UiUtils.getContentContainerWidth(activity), contentHeight);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		contentContainer.setLayoutParams(params);
	}

	/**
	 * The end callback clears isDismissing before telling the listener, so a later show and close
	 * can run again.
	 */
	private void dismissWithAnimation() {
		isDismissing = true;
		AnimationEndListener animationEndListener = new AnimationEndListener() {
			@Override
			public void onAnimationEnd(com.a.a.a_2 animation) {
                SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterDismiss");
				isDismissing = false;
				onDismissListener.onDismiss(RecognizerDialogContent.this);
			}
		};
		// Closing starts from the value a_2.c reads from the container and ends at
		// decorViewHeight, the value opening started from.
		animateClosing(UiUtils.getDecorViewHeight(activity), animationEndListener);
	}

	private void animateOpening(int openContentContainerHeight, int decorViewHeight, AnimationEndListener animationEndListener) {
		// Opening animates dim 0 to 0.45 and the slide value from decorViewHeight to
		// decorViewHeight minus the open height; e.g. decor 1000, open 600 gives 1000 to 400.
		animate(0.0f, MAX_DIALOG_DIM, decorViewHeight,
				decorViewHeight - openContentContainerHeight, animationEndListener);
		SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogBeforePresent");
	}

	private void animateClosing(int decorViewHeight, AnimationEndListener animationEndListener) {
		animate(MAX_DIALOG_DIM, 0.0f, a_2.c(contentContainer), decorViewHeight, animationEndListener);
		SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogBeforeDismiss");
	}

	private void animate(float dimFrom, float dimTo, float slideFrom, float slideTo,
			AnimationEndListener animationEndListener) {
		// Below API 11 the dim is set once to the full value and the per-frame dim updates below
		// are skipped.
		if (Build.VERSION.SDK_INT < 11) {
			updateDim(activity, MAX_DIALOG_DIM);
		}

		n dimAnimator = n.b(dimFrom, dimTo);
		dimAnimator.b(FADE_ANIMATION_DURATION);
		dimAnimator.a(new n.b_2() {
			@Override
			public void onAnimationUpdate(n animator) {
				if (Build.VERSION.SDK_INT >= 11) {
					updateDim(activity, (Float) animator.l());
				}
			}
		});

		n slideAnimator = n.b(slideFrom, slideTo);
		slideAnimator.b(SLIDE_ANIMATION_DURATION);
		slideAnimator.a(new n.b_2() {
			@Override
			public void onAnimationUpdate(n animator) {
				a_2.d(contentContainer, (Float) animator.l());
			}
		});
		// Only the slide animator gets the end listener, so the open and close callbacks follow
		// the slide, not the dim.
		slideAnimator.a(animationEndListener);

		c_2 animatorSet = new c_2();
		animatorSet.a(dimAnimator, slideAnimator);
		animatorSet.a();
	}

	/**
	 * setAttributes is what makes the window apply the changed dimAmount.
	 */
	private static void updateDim(Activity activity, float dim) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.dimAmount = dim;
		window.setAttributes(layoutParams);
	}

}
