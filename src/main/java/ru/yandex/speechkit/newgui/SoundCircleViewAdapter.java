/*
 * Drives a CircleView from sound levels. Each level animates the radius between a third of the
 * height and the full height, scaled against the loudest level seen so far. A level that maps to
 * the minimum radius enters a silence state and fades alpha toward 0.1, and the next positive
 * level cancels that and fades back to opaque. fadeAway() stops all reaction to levels, shrinks
 * and fades the circle, then calls back. setHeight should run before levels arrive, since both
 * radius bounds start at 0.
 */
package ru.yandex.speechkit.newgui;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import ru.yandex.speechkit.gui.CircleView;
import ru.yandex.speechkit.internal.SKLog;

class SoundCircleViewAdapter {

	interface FadeAwayCallback {
		void onFadeAwayEnd();
	}

	/**
	 * Alpha used for silence and after fading away; fadeAway treats an alpha exactly equal to it
	 * as already faded.
	 */
	private static final float SILENCE_ALPHA = 0.1f;

	private static final long RADIUS_ANIMATOR_DURATION = 100;
	private static final long ALPHA_TO_OPAQUE_ANIMATOR_DURATION = 100;
	private static final long FADE_AWAY_ALPHA_ANIMATOR_DURATION = 600;
	private static final long ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION = 1200;

	private AnimatorSet zeroSoundAnimatorSet;

	private CircleView circleView;
	/**
	 * A running maximum that is never reset here, so each level is measured against the loudest
	 * one so far.
	 */
	private float maxSoundLevel;
	private int minRadius;
	private int maxRadius;
	private boolean isSilence;
	/**
	 * Once set, setSoundLevel ignores all further levels; nothing in this class clears it.
	 */
	private boolean isFadeAway;

	public SoundCircleViewAdapter(CircleView circleView) {
		this.circleView = circleView;
	}

	public void setSoundLevel(float soundLevel) {
		if (circleView.getVisibility() == View.VISIBLE && !isFadeAway) {
			animateRadius(soundLevel);
			animateOpacity(soundLevel);
		}
	}

	public void setVisibility(int visibility) {
		circleView.setVisibility(visibility);
	}

	public void setHeight(int height) {
		maxRadius = height;
		// E.g. height 300 gives a radius range of 100 to 300, and the circle starts at the
		// minimum.
		minRadius = height / 3;
		circleView.getLayoutParams().height = height;
		circleView.setRadius(minRadius);
		circleView.requestLayout();
	}

	public void fadeAway(final FadeAwayCallback callback) {
		isFadeAway = true;
		// Calls back at once when the circle is hidden or already at silence alpha.
		if (circleView.getVisibility() != View.VISIBLE || circleView.getAlpha() == SILENCE_ALPHA) {
			callback.onFadeAwayEnd();
		} else {
			// If the silence fade is still running, waits for it to end rather than starting a
			// second fade.
			if (zeroSoundAnimatorSet != null && zeroSoundAnimatorSet.isRunning()) {
				zeroSoundAnimatorSet.addListener(new AnimationEndListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						callback.onFadeAwayEnd();
					}
				});
			} else {
				animateFadeAway(callback);
			}
		}
	}

	private void animateRadius(float soundLevel) {
		maxSoundLevel = Math.max(soundLevel, maxSoundLevel);
		// E.g. max 10, level 5 gives rate 0.5 and, with height 300, r2 = 100 + 200 × 0.5 = 200; a
		// level of 0, or a maximum still 0, gives the minimum radius.
		float rate = (maxSoundLevel != 0) ? soundLevel / maxSoundLevel : 0;
		float r1 = minRadius;
		float dr = maxRadius - minRadius;
		float r2 = r1 + dr * Math.min(rate, 1);
		ValueAnimator radiusAnimator = createRadiusAnimator(circleView.getRadius(), r2,
				RADIUS_ANIMATOR_DURATION);
		// Silence starts only on the first minimum-radius level: radius and alpha animate together
		// in a set that is kept so animateOpacity and fadeAway can find it, while later minimum
		// levels animate the radius only.
		if (r2 == minRadius && !isSilence) {
			isSilence = true;
			zeroSoundAnimatorSet = new AnimatorSet();
			ValueAnimator alphaAnimator = createAlphaAnimator(circleView.getAlpha(), SILENCE_ALPHA,
					ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION);
			zeroSoundAnimatorSet.playTogether(radiusAnimator, alphaAnimator);
			zeroSoundAnimatorSet.start();
		} else {
			radiusAnimator.start();
		}
	}

	private void animateOpacity(float soundLevel) {
		// Leaves silence only on a positive level; cancelling the set stops its alpha fade so it
		// doesn't compete with the fade to opaque.
		if (soundLevel > 0 && isSilence) {
			SKLog.d("Animate to opaque");
			if (zeroSoundAnimatorSet != null) {
				zeroSoundAnimatorSet.cancel();
				zeroSoundAnimatorSet = null;
			}
			isSilence = false;
			ValueAnimator alphaAnimator = createAlphaAnimator(circleView.getAlpha(), 1,
					ALPHA_TO_OPAQUE_ANIMATOR_DURATION);
			alphaAnimator.start();
		}
	}

	private void animateFadeAway(final FadeAwayCallback fadeAwayCallback) {
		AnimatorSet fadeAwayAnimatorSet = new AnimatorSet();
		// Shrinks from the current radius to the minimum while alpha falls to silence over a
		// longer span, and the callback runs when the set ends.
		float r1 = circleView.getRadius();
		float r2 = minRadius;
		ValueAnimator radiusAnimator = createRadiusAnimator(r1, r2,
				RADIUS_ANIMATOR_DURATION);
		ValueAnimator alphaAnimator = createAlphaAnimator(circleView.getAlpha(), SILENCE_ALPHA,
				FADE_AWAY_ALPHA_ANIMATOR_DURATION);
		fadeAwayAnimatorSet.playTogether(radiusAnimator, alphaAnimator);
		fadeAwayAnimatorSet.addListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				fadeAwayCallback.onFadeAwayEnd();
			}
		});
		fadeAwayAnimatorSet.start();
	}

	/**
	 * Animators made here are not stored, so starting a new one does not stop one still running on
	 * the same property.
	 */
	private ValueAnimator createRadiusAnimator(float r1, float r2, long duration) {
		ValueAnimator animator = ValueAnimator.ofFloat(r1, r2);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				circleView.setRadius((Float) animator.getAnimatedValue());
			}
		});
		return animator;
	}

	private ValueAnimator createAlphaAnimator(float a1, float a2, long duration) {
		ValueAnimator animator = ValueAnimator.ofFloat(a1, a2);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				circleView.setAlpha((Float) animator.getAnimatedValue());
			}
		});
		return animator;
	}

}
