package ui.crop;

import kotlin.Unit;
import android.graphics.RectF;
import androidx.compose.runtime.G0_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import gestures.TransformGestureLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function1;
import graphics.BitmapImage;
import paint.PaintUtils;
import pointer.PointerScope;

/**
 * Pointer handler that runs the transform-gesture loop, feeding each event to a
 * CropGestureTransform built from its captured state.
 */
public final class CropGestureHandler implements PointerInputEventHandler {
    public final BitmapImage painter;
    public final long containerSize;
    public final Function1 onTransform;
    public final RectF cropRect;
    public final float minScale;
    public final G0_2 zoomState;
    public final G0_2 panState;
    public final Y_2 offsetState;

    public CropGestureHandler(BitmapImage painter, long containerSize, Function1 onTransform, RectF cropRect, float minScale, G0_2 zoomState, G0_2 panState, Y_2 offsetState) {
        this.painter = painter;
        this.containerSize = containerSize;
        this.onTransform = onTransform;
        this.cropRect = cropRect;
        this.minScale = minScale;
        this.zoomState = zoomState;
        this.panState = panState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        // Each invocation builds a new transform. It shares the same zoom, pan and offset states
        // and the same cropRect, so state carries over between gesture loops.
        Object result = PaintUtils.awaitTransformGestures(pointerScope, new TransformGestureLambda(new CropGestureTransform(this.painter, this.containerSize, this.onTransform, this.cropRect, this.minScale, this.zoomState, this.panState, this.offsetState), null), continuation);
        // The suspended marker is passed through so the caller can resume later. Any completed
        // result maps to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
