package ui.crop;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.RectF;
import androidx.compose.runtime.G0_2;
import androidx.compose.runtime.Y_2;
import app.function.ComposeContent;
import app.function.Function1;
import geometry.PointOffset;
import graphics.BitmapImage;
import ranges.RangeUtils;

/**
 * Transform-gesture callback. It derives pan limits, writes the visible area in bitmap units to
 * cropRect, then updates the offset and zoom.
 */
public final class CropGestureTransform implements ComposeContent {
    public final BitmapImage painter;
    public final long containerSize;
    public final Function1 onTransform;
    public final RectF cropRect;
    public final float minScale;
    public final G0_2 zoomState;
    public final G0_2 panState;
    public final Y_2 offsetState;

    public CropGestureTransform(BitmapImage painter, long containerSize, Function1 onTransform, RectF cropRect, float minScale, G0_2 zoomState, G0_2 panState, Y_2 offsetState) {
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
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        PointOffset centroid = (PointOffset) centroidArg;
        PointOffset pan = (PointOffset) panArg;
        float zoom = (Float) zoomArg;
        ((Float) rotationArg).getClass();
        Bitmap bitmap = this.painter.bitmap;
        int width = bitmap.getWidth();
        long containerSize = this.containerSize;
        int containerWidth = (int) (containerSize >> 32);
        // Example: bitmap 1500 wide in a 1080 container gives minX = -210.
        float minX = -((width - containerWidth) / 2.0f);
        G0_2 zoomState = this.zoomState;
        float zoomForMaxX = zoomState.g();
        float halfExtraWidth = (bitmap.getWidth() - containerWidth) / 2.0f;
        float containerWidthF = containerWidth;
        // maxX grows with zoom. At zoom 1 it is 210; at zoom 2 it is 0.5 * 1080 + 210 = 750.
        float maxX = (1.0f - 1.0f / zoomForMaxX) * containerWidthF + halfExtraWidth;
        float zoomForMinY = zoomState.g();
        int height = bitmap.getHeight();
        G0_2 panState = this.panState;
        float panForMinY = panState.g();
        int containerHeight = (int) (containerSize & 4294967295L);
        float containerHeightF = containerHeight;
        float two = 2;
        // At zoom 1 the first term vanishes, so minY = -(height - containerHeight) / 2, mirroring
        // minX.
        float minY = (1.0f - 1.0f / zoomForMinY) * ((panForMinY - containerHeightF) / two) + -((height - containerHeight) / 2.0f);
        float zoomForMaxY = zoomState.g();
        int heightForMaxY = bitmap.getHeight();
        float panForMaxY = panState.g();
        float zoomFactor = 1.0f - 1.0f / zoomForMaxY;
        float maxY = zoomFactor * containerHeightF + ((panForMaxY - containerHeightF) / two * zoomFactor + (heightForMaxY - containerHeight) / 2.0f);
        Y_2 offsetState = this.offsetState;
        long offset = ((PointOffset) offsetState.getValue()).packedValue;
        float currentZoom = zoomState.g();
        float offsetX = Float.intBitsToFloat((int) (offset >> 32)) - minX;
        float minScale = this.minScale;
        // Subtracting minX makes the left edge 0 at the leftmost pan, and dividing by minScale
        // converts screen units to bitmap units.
        float left = offsetX / minScale;
        int bitmapHeight = bitmap.getHeight();
        int offsetYBits = (int) (offset & 4294967295L);
        // A positive y offset is measured back from maxY and the bitmap bottom. Otherwise the top
        // edge is measured from minY, as x is from minX.
        float top = (Float.intBitsToFloat(offsetYBits) > 0.0f
                ? bitmapHeight - (maxY - Float.intBitsToFloat(offsetYBits)) - containerHeightF / currentZoom
                : Float.intBitsToFloat(offsetYBits) - minY) / minScale;
        // The visible width is the container width divided by zoom and minScale. Example: 1080 / 2
        // / 1.0 = 540 bitmap pixels.
        float right = containerWidthF / currentZoom / minScale + left;
        float bottom = containerHeightF / currentZoom / minScale + top;
        RectF cropRect = this.cropRect;
        cropRect.set(left, top, right, bottom);
        // The crop is reported from the offset and zoom as they were before this event is applied.
        // The same RectF is mutated on every event.
        this.onTransform.invoke(cropRect);
        long currentOffset = ((PointOffset) offsetState.getValue()).packedValue;
        long centroidValue = centroid.packedValue;
        long panValue = pan.packedValue;
        float oldZoom = zoomState.g();
        // Floored at 1 so a pinch can never shrink the image below its base size.
        float newZoom = Math.max(1.0f, oldZoom * zoom);
        // Keep the gesture centroid fixed while zooming and apply the pan at the old zoom level
        long moved = PointOffset.minus(PointOffset.plus(currentOffset, PointOffset.div(centroidValue, oldZoom)), PointOffset.plus(PointOffset.div(centroidValue, newZoom), PointOffset.div(panValue, oldZoom)));
        // Clamping after the move keeps the image edge from leaving the container on either axis.
        float x = RangeUtils.coerceIn(Float.intBitsToFloat((int) (moved >> 32)), minX, maxX);
        float y = RangeUtils.coerceIn(Float.intBitsToFloat((int) (moved & 4294967295L)), minY, maxY);
        long xBits = Float.floatToRawIntBits(x);
        // Packs x into the high 32 bits and y into the low 32, the layout PointOffset reads back.
        long packed = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
        offsetState.setValue(new PointOffset(packed));
        // Stored zoom is clamped to [1, 4]. Example: 3.0 * 1.5 = 4.5 is stored as 4.0.
        zoomState.i(Math.max(1.0f, Math.min(zoomState.g() * zoom, 4.0f)));
        return Unit.INSTANCE;
    }
}
