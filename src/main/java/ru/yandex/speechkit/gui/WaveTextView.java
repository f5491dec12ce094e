/*
 * A TextView whose initial text bobs up and down letter by letter. The constructor wraps each
 * character present at that time in its own WaveSpan, gives each span a repeating translationY
 * animator with a later start than the one before, and gathers them into one AnimatorSet.
 * setVisibility then starts or cancels that set, so text set later is not animated.
 */
package ru.yandex.speechkit.gui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.animation.StringUtils2;
import bidi.BidiHelper;
import bidi.TextDirectionCheck;

import java.util.ArrayList;

public final class WaveTextView extends TextView {
    public final AnimatorSet animatorSet = new AnimatorSet();
    public int cycleDuration;
    public int duration;
    public int waveHeight;

    public WaveTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet != null) {
            // Timings and height are assigned only when inflated with attributes; built without
            // them, all three stay 0, so the spans get no delay, no duration and no movement.
            cycleDuration = 487;
            duration = 325;
            this.waveHeight = getResources().getDimensionPixelSize(2131166477);
        }
        String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // A trailing space is appended before the direction check; the loop stops before that
            // space, so it gets no span.
            String paddedText = StringUtils2.concat(text, " ");
            BidiHelper.getInstance().getClass();
            int length = paddedText.length();
            // 4 is right-to-left, 3 is left-to-right
            setTextDirection(TextDirectionCheck.defaultCheck.isRtl(paddedText, length) ? 4 : 3);
            // Integer division spreads the starts across one cycle: 487 / 9 gives 54, so for "Hi"
            // the H starts at 0 ms and the i at 54 ms.
            long delayStep = cycleDuration / 9;
            SpannableString spannable = new SpannableString(paddedText);
            ArrayList<Animator> animators = new ArrayList<>();
            int last = paddedText.length() - 1;
            int next;
            // every character gets its own bouncing span, each one starting a bit later
            for (int index = 0; index < last; index = next) {
                WaveSpan span = new WaveSpan();
                next = index + 1;
                spannable.setSpan(span, index, next, 33);
                ObjectAnimator animator = ObjectAnimator.ofFloat(span, "translationY", new float[]{0.0F, -this.waveHeight});
                animator.setDuration(duration);
                animator.setStartDelay(index * delayStep);
                animator.setRepeatCount(-1);
                animator.setRepeatMode(2);
                animators.add(animator);
            }
            animatorSet.playTogether(animators);
            setText(spannable, TextView.BufferType.SPANNABLE);
            ((ObjectAnimator) animators.get(0)).addUpdateListener(new ViewUpdateListener(1, this));
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 0 starts the staggered set and 4 or 8 cancel it; any other value leaves the animation as
        // it is.
        if (i == 0) {
            this.animatorSet.start();
        } else if (i == 4 || i == 8) {
            this.animatorSet.cancel();
        }
    }
}
