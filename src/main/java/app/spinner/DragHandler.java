/*
 * For every gesture, awaitEachGesture runs a new DragGestureLambda, so this handler keeps serving
 * gestures until its pointer-input coroutine is cancelled. SliderComposableLambda builds it and
 * replaces it when the pad size, content or layout direction changes.
 */
package app.spinner;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input handler that passes the drag gesture to DragGestureLambda along with the slider
 * size, layout direction and content.
 */
public final class DragHandler implements PointerInputEventHandler {
    /**
     * The sizes are the maximum width and height SliderComposableLambda reads from its box
     * constraints, and rtl is true for every layout direction other than Ltr.
     */
    public final float sliderWidth;
    public final float sliderHeight;
    public final boolean rtl;
    public final Function2 content;

    public DragHandler(float sliderWidth, float sliderHeight, boolean rtl, Function2 content) {
        this.sliderWidth = sliderWidth;
        this.sliderHeight = sliderHeight;
        this.rtl = rtl;
        this.content = content;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, Continuation continuation) {
        Object result = ForEachGestureKt.awaitEachGesture(pointerScope, new DragGestureLambda(this.sliderWidth, this.sliderHeight, this.rtl, this.content, null), continuation);
        // A suspended awaitEachGesture returns COROUTINE_SUSPENDED, which must be passed up
        // unchanged; any other result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
