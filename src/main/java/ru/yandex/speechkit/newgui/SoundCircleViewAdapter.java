package ru.yandex.speechkit.newgui;

import android.view.View;

import com.a.a.c_2;
import com.a.a.n;
import com.a.c.a_2;

import ru.yandex.speechkit.internal.SKLog;

/**
 * Maps sound levels to the circle's radius and alpha. Silence fades alpha to SILENCE_ALPHA, and
 * any later sound brings it back to 1.
 */
class SoundCircleViewAdapter {

	interface FadeAwayCallback {
		void onFadeAwayEnd();
	}

	private static final float SILENCE_ALPHA = 0.1f;

	private static final long RADIUS_ANIMATOR_DURATION = 100;
	private static final long ALPHA_TO_OPAQUE_ANIMATOR_DURATION = 100;
	private static final long FADE_AWAY_ALPHA_ANIMATOR_DURATION = 600;
	private static final long ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION = 1200;

	private c_2 zeroSoundAnimatorSet;

	private CircleView circleView;
	private float maxSoundLevel;
	private int minRadius;
	private int maxRadius;
	private boolean isSilence;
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
		// Call this before sound levels arrive, since both radii start at 0. For example, a height
		// of 300 gives a minimum of 100 and a maximum of 300.
		minRadius = height / 3;
		circleView.getLayoutParams().height = height;
		circleView.setRadius(minRadius);
		circleView.requestLayout();
	}

	public void fadeAway(final FadeAwayCallback callback) {
		isFadeAway = true;
		// This is an exact float match, so the callback fires at once only when alpha is exactly
		// SILENCE_ALPHA. isFadeAway is never reset, so later sound levels are ignored.
		if (circleView.getVisibility() != View.VISIBLE || a_2.a(circleView) == SILENCE_ALPHA) {
			callback.onFadeAwayEnd();
		} else {
			// While the silence set reports d() true, the callback waits for its end instead of a
			// second fade starting.
			if (zeroSoundAnimatorSet != null && zeroSoundAnimatorSet.d()) {
				zeroSoundAnimatorSet.a(new AnimationEndListener() {
					@Override
					public void onAnimationEnd(com.a.a.a_2 animation) {
						callback.onFadeAwayEnd();
					}
				});
			} else {
				animateFadeAway(callback);
			}
		}
	}

	private void animateRadius(float soundLevel) {
		// Levels are scaled against the loudest level seen so far, which is never reset. Example:
		// max 0.8 and level 0.4 give a rate of 0.5, so with radii 100 to 300, r2 is 200. While
		// every level is 0, the rate is 0 instead of dividing by zero.
		maxSoundLevel = Math.max(soundLevel, maxSoundLevel);
		float rate = (maxSoundLevel != 0) ? soundLevel / maxSoundLevel : 0;
		float r1 = minRadius;
		float dr = maxRadius - minRadius;
		float r2 = r1 + dr * Math.min(rate, 1);
		n radiusAnimator = createRadiusAnimator(circleView.getRadius(), r2,
				RADIUS_ANIMATOR_DURATION);
		// isSilence makes the silence set run once per silent stretch, with radius and alpha
		// together.
		if (r2 == minRadius && !isSilence) {
			isSilence = true;
			zeroSoundAnimatorSet = new c_2();
			n alphaAnimator = createAlphaAnimator(a_2.a(circleView), SILENCE_ALPHA,
					ALPHA_TO_TRANSPARENT_ANIMATOR_DURATION);
			zeroSoundAnimatorSet.b(radiusAnimator, alphaAnimator);
			zeroSoundAnimatorSet.a();
		} else {
			radiusAnimator.a();
		}
	}

	private void animateOpacity(float soundLevel) {
		// The first positive level after silence calls b() on the silence set and drops it, so
		// fadeAway no longer waits on it. Alpha then returns to 1 over 100 ms.
		if (soundLevel > 0 && isSilence) {
			SKLog.d("Animate to opaque");
			if (zeroSoundAnimatorSet != null) {
				zeroSoundAnimatorSet.b();
				zeroSoundAnimatorSet = null;
			}
			isSilence = false;
			n alphaAnimator = createAlphaAnimator(a_2.a(circleView), 1,
					ALPHA_TO_OPAQUE_ANIMATOR_DURATION);
			alphaAnimator.a();
		}
	}

	private void animateFadeAway(final FadeAwayCallback fadeAwayCallback) {
		c_2 fadeAwayAnimatorSet = new c_2();
		float r1 = circleView.getRadius();
		float r2 = minRadius;
		n radiusAnimator = createRadiusAnimator(r1, r2,
				RADIUS_ANIMATOR_DURATION);
		n alphaAnimator = createAlphaAnimator(a_2.a(circleView), SILENCE_ALPHA,
				FADE_AWAY_ALPHA_ANIMATOR_DURATION);
		fadeAwayAnimatorSet.b(radiusAnimator, alphaAnimator);
		fadeAwayAnimatorSet.a(new AnimationEndListener() {
			@Override
			public void onAnimationEnd(com.a.a.a_2 animation) {
				fadeAwayCallback.onFadeAwayEnd();
			}
		});
		fadeAwayAnimatorSet.a();
	}

	private n createRadiusAnimator(float r1, float r2, long duration) {
		n animator = n.b(r1, r2);
		animator.b(duration);
		animator.a(new n.b_2() {
			@Override
			public void onAnimationUpdate(n animator) {
				circleView.setRadius((Float) animator.l());
			}
		});
		return animator;
	}

	private n createAlphaAnimator(float a1, float a2, long duration) {
		n animator = n.b(a1, a2);
		animator.b(duration);
		animator.a(new n.b_2() {
			@Override
			public void onAnimationUpdate(n animator) {
				a_2.a(circleView, (Float) animator.l());
			}
		});
		return animator;
	}

}
