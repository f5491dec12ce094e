package com.yandex.passport.internal.ui.bouncer.loading;

import android.animation.ValueAnimator;
import android.view.View;

import animators.AnimatorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading screens' fade-in of {@link #view}. Kind 1 sets up an AnimatorBuilder to run the
 * view's alpha from 0 to 1; kind 0 is that animator's update step, copying each value to the view.
 */
public final class IntervalPayload implements Function1<Object, Unit> {
    public final View view;
    public final int kind;

    public IntervalPayload(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            view.setAlpha((Float) ((ValueAnimator) value).getAnimatedValue());
        } else {
            AnimatorBuilder builder = (AnimatorBuilder) value;
            builder.animator.setDuration(300L);
            builder.setFloatValues(0.0f, 1.0f);
            builder.onUpdate = new IntervalPayload(view, 0);
        }
        return Unit.INSTANCE;
    }
}
