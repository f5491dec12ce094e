/*
 * Draw callback that first stores the canvas size in two float states, height in scaleState and
 * width in offsetState, then draws the content. Inside one saved layer it draws a rectangle of
 * canvasSize and then an overlayColor rectangle of the bitmap's size, centred vertically at x 0.
 * Restoring the layer composites both rectangles together over the drawn content.
 */
package ui.crop;

import layout.LayoutDrawScope;
import kotlin.Unit;
import app.util3.CommonUtils; // common.CommonUtils
import android.graphics.Canvas;
import androidx.compose.runtime.MutableFloatState;
import drawing.CanvasScope;
import kotlin.jvm.functions.Function1;
import graphics.CanvasHolder;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt; // graphics.DrawCanvas
import drawing.DrawOps; // graphics.NativeCanvas
import graphics.ThemeConstants;

public final class BitmapLayerDrawer implements Function1 {
    public final long bitmapSize;
    public final MutableFloatState offsetState;
    public final MutableFloatState scaleState;
    public final long canvasSize;

    public BitmapLayerDrawer(MutableFloatState scaleState, MutableFloatState offsetState, long canvasSize, long bitmapSize) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.canvasSize = canvasSize;
        this.bitmapSize = bitmapSize;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutDrawScope drawScope = (LayoutDrawScope) scopeArg;
        CanvasScope canvasScope = drawScope.canvasScope;
        // The packed canvas size keeps the height as float bits in the low 32 bits and the width
        // in the high 32 bits, which are read just below.
        float height = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L));
        MutableFloatState scale = this.scaleState;
        scale.setFloatValue(height);
        this.offsetState.setFloatValue(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
        drawScope.drawContent();
        androidx.compose.ui.graphics.Canvas drawCanvas = drawScope.canvasScope.drawContext.getCanvas();
        Canvas canvas = CanvasHolder.sharedCanvas;
        Canvas canvas2 = AndroidCanvas_androidKt.getNativeCanvas(drawCanvas);
        // A layer with no bounds or paint covers the whole canvas. The two rectangles are combined
        // inside it, and restoreToCount then merges the result back.
        int layer = canvas2.saveLayer(null, null);
        DrawOps.drawRect(drawScope, this.canvasSize, 0L, 0L, 0.0f, 0, 126);
        // Free vertical space is the canvas height minus the bitmap height, taken as an integer
        // from the low 32 bits of bitmapSize. Example: a canvas 1000 high and a bitmap 600 high
        // leave 400, and halving that puts the top edge at 200.
        float freeHeight = scale.getFloatValue() - ((int) (this.bitmapSize & 4294967295L));
        // Packs x 0 into the high 32 bits and the centred y into the low 32 bits, the layout
        // Offset uses.
        long topLeft = (Float.floatToRawIntBits(freeHeight / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        DrawOps.drawRect(drawScope, ThemeConstants.overlayColor, topLeft, CommonUtils.flipFloatBits(this.bitmapSize), 0.0f, 5, 56);
        canvas2.restoreToCount(layer);
        return Unit.INSTANCE;
    }
}
