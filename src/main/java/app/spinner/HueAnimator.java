/*
 * Coroutine body that converts a packed color to HSV and stores it, together with the color's
 * alpha, in the view model's initialColorState. invoke creates a copy bound to the given
 * continuation and runs it at once; nothing in the body suspends, so the state is set before
 * invoke returns.
 */
package app.spinner;

import android.graphics.Color;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import graphics.ColorUtils;

import kotlinx.coroutines.CoroutineScope;

public final class HueAnimator extends suspending.SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorPickerViewModel viewModel;
    public final long color;

    public HueAnimator(ColorPickerViewModel viewModel, long color, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.color = color;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new HueAnimator(viewModel, color, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        // create returns a new instance, so one HueAnimator may be started more than once without
        // sharing state between runs.
        HueAnimator task = (HueAnimator) create((Continuation) continuationObject, scope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableStateFlow state = viewModel.initialColorState;
        Object current;
        float[] hsv;
        long color;
        // Retry until the HSV value is stored without a concurrent change.
        do {
            current = state.getValue();
            // A new array on each attempt; colorToHSV fills hue in 0..360 and saturation and value
            // in 0..1.
            hsv = new float[3];
            color = this.color;
            Color.colorToHSV(ColorUtils.F(color), hsv);
        } while (!state.compareAndSet(current, new HsvColor(hsv[0], hsv[1], hsv[2], ColorUtils.alpha(color))));
        return Unit.INSTANCE;
    }
}
