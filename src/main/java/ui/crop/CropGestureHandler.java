/*
 * Pointer handler that runs transform-gesture detection on the given scope. Every pan or zoom
 * event goes to a new CropGestureTransform that holds the same bitmap, sizes, callback, rectangle
 * and the three state objects. Those states are shared objects, so what each event writes into
 * them is still there for the next event and for anyone else holding them. The call keeps the
 * coroutine protocol: the suspension marker passes up, and completion maps to Unit.
 */
package ui.crop;

import kotlin.Unit;
import android.graphics.RectF;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import gestures.TransformGestureLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ImageBitmap; // graphics.BitmapImage (Kotlin typealias of ImageBitmap)
import androidx.compose.foundation.gestures.TransformGestureDetectorKt; // util.PaintUtils
import androidx.compose.ui.input.pointer.PointerInputScope; // pointer.PointerScope

public final class CropGestureHandler implements PointerInputEventHandler {
    public final ImageBitmap painter;
    public final long containerSize;
    public final Function1 onTransform;
    public final RectF cropRect;
    public final float minScale;
    public final MutableFloatState zoomState;
    public final MutableFloatState panState;
    public final MutableState offsetState;

    public CropGestureHandler(ImageBitmap painter, long containerSize, Function1 onTransform, RectF cropRect, float minScale, MutableFloatState zoomState, MutableFloatState panState, MutableState offsetState) {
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
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // false is the panZoomLock argument, so rotation is detected alongside pan and zoom. The
        // transform receives rotation but ignores its value.
        Object result = TransformGestureDetectorKt.detectTransformGestures(pointerScope, false, new TransformGestureLambda(new CropGestureTransform(this.painter, this.containerSize, this.onTransform, this.cropRect, this.minScale, this.zoomState, this.panState, this.offsetState), null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
