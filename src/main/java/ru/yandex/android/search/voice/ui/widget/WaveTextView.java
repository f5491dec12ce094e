package ru.yandex.android.search.voice.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.R;

/**
 * Makes each character bob up and down in a repeating wave while the view is visible. The spans
 * are built once, from the text present at construction.
 */
public class WaveTextView extends TextView {
    /**
     * An {@link AnimatorSet} which performs the wave animation
     */
    private AnimatorSet waveAnimator;

    /**
     * The extent to which a letter should be translated during the animation of a wave.
     */
    private int waveHeight;

    /**
     * The duration of the wave animation for a single character
     */
    private int charDuration;

    /**
     * The duration of the wave animation cycle for the entire array of characters
     */
    private int cycleLength;

    public WaveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initWave(attrs);
    }

    private void initWave(AttributeSet attrs) {
        waveAnimator = new AnimatorSet();

        // Without attributes the timings and height stay 0, so nothing visibly moves.
        if (attrs != null) {
            cycleLength = 487;
            charDuration = 325;
            waveHeight = getResources().getDimensionPixelSize(R.dimen.voice_search_wave_height);
        }

        final String text = getText().toString();
        // Empty text leaves the animator set empty, so starting it does nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The character at index i should start it's animation a little after the character at index i - 1
        // This spaces out each characters animation, creating a wave effect
        // The gapBetweenChars represents the time between the start of the animation for each character
        final String fullText = text + " "; // Text plus a trailing space
        // Integer division: 487 / 9 = 54 ms. Character i starts at 54 * i ms, so index 4 starts at
        // 216 ms. The loop stops before the appended space, which gets no span.
        final long gapBetweenChars = cycleLength / 9;

        final SpannableString textToAnimate = new SpannableString(fullText);
        final List<Animator> animators = new ArrayList<>();

        for (int i = 0; i < fullText.length() - 1; i++) {
            // Create a span for the character which will hold the translation we'll animate
            // as well as apply the translation to the actual character before we draw the text
            final WaveCharSpan span = new WaveCharSpan();

            // Each span will wrap a single character
            textToAnimate.setSpan(span, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The property is set by name, so WaveCharSpan needs a matching setTranslationY(float)
            // setter.
            final ObjectAnimator waveAnimation = ObjectAnimator.ofFloat(span, "translationY",
                    0, -waveHeight);

            waveAnimation.setDuration(charDuration);

            // Add some delay to each animation so there is a nice wave
            waveAnimation.setStartDelay(gapBetweenChars * i);

            // REVERSE repeats the motion forever: up over charDuration, then back down.
            waveAnimation.setRepeatCount(ValueAnimator.INFINITE);
            waveAnimation.setRepeatMode(ValueAnimator.REVERSE);

            animators.add(waveAnimation);
        }

        waveAnimator.playTogether(animators);

        setText(textToAnimate, BufferType.SPANNABLE);

        // Any of the animators should do since they all have the same duration and repeat mode
        ((ObjectAnimator) animators.get(0)).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        switch (visibility) {
            case View.VISIBLE:
                waveAnimator.start();
                break;
            case View.INVISIBLE:
            case View.GONE:
                waveAnimator.cancel();
                break;
        }
    }
}
