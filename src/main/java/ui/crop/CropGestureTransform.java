/*
 * Handles one pan/zoom event on a crop preview. It derives the allowed offset bounds from the
 * bitmap size, the container size (width in the high 32 bits, height in the low 32), the current
 * zoom and panState. It turns the current offset into a crop rectangle in bitmap units divided by
 * minScale and passes that rectangle to onTransform. Only afterwards does it apply the event,
 * writing a new offset and a zoom held between 1 and 4. Each callback therefore describes the
 * state before the event it came from.
 */
package ui.crop;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.RectF;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import geometry.Offset; // geometry.PointOffset
import androidx.compose.ui.graphics.ImageBitmap; // graphics.BitmapImage (Kotlin typealias of ImageBitmap)
import kotlin.ranges.RangesKt; // ranges.RangeUtils

public final class CropGestureTransform implements Function4 {
    public final ImageBitmap painter;
    public final long containerSize;
    public final Function1 onTransform;
    public final RectF cropRect;
    public final float minScale;
    public final MutableFloatState zoomState;
    public final MutableFloatState panState;
    public final MutableState offsetState;

    public CropGestureTransform(ImageBitmap painter, long containerSize, Function1 onTransform, RectF cropRect, float minScale, MutableFloatState zoomState, MutableFloatState panState, MutableState offsetState) {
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
        Offset centroid = (Offset) centroidArg;
        Offset pan = (Offset) panArg;
        float zoom = (Float) zoomArg;
        ((Float) rotationArg).getClass();
        Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(this.painter);
        int width = bitmap.getWidth();
        long containerSize = this.containerSize;
        int containerWidth = (int) (containerSize >> 32);
        // Example: a bitmap 1200 wide in a container 1000 wide gives minX = -100.
        float minX = -((width - containerWidth) / 2.0f);
        MutableFloatState zoomState = this.zoomState;
        float zoomForMaxX = zoomState.getFloatValue();
        float halfExtraWidth = (bitmap.getWidth() - containerWidth) / 2.0f;
        float containerWidthF = containerWidth;
        // The factor 1 - 1/zoom is 0 at zoom 1, so in that example maxX is 100. At zoom 2 the
        // factor is 0.5, which adds 500 and gives 600.
        float maxX = (1.0f - 1.0f / zoomForMaxX) * containerWidthF + halfExtraWidth;
        float zoomForMinY = zoomState.getFloatValue();
        int height = bitmap.getHeight();
        MutableFloatState panState = this.panState;
        float panForMinY = panState.getFloatValue();
        int containerHeight = (int) (containerSize & 4294967295L);
        float containerHeightF = containerHeight;
        float two = 2;
        // Like maxY below, minY adds panState's excess over the container height, halved and
        // scaled by the same zoom factor, to the bitmap's centring offset. At zoom 1 that term
        // vanishes.
        float minY = (1.0f - 1.0f / zoomForMinY) * ((panForMinY - containerHeightF) / two) + -((height - containerHeight) / 2.0f);
        float zoomForMaxY = zoomState.getFloatValue();
        int heightForMaxY = bitmap.getHeight();
        float panForMaxY = panState.getFloatValue();
        float zoomFactor = 1.0f - 1.0f / zoomForMaxY;
        float maxY = zoomFactor * containerHeightF + ((panForMaxY - containerHeightF) / two * zoomFactor + (heightForMaxY - containerHeight) / 2.0f);
        MutableState offsetState = this.offsetState;
        long offset = ((Offset) offsetState.getValue()).packedValue;
        float currentZoom = zoomState.getFloatValue();
        // Offset x measured from the left bound. Example: offset 0 with minX -100 and minScale 1
        // gives left = 100.
        float offsetX = Float.intBitsToFloat((int) (offset >> 32)) - minX;
        float minScale = this.minScale;
        float left = offsetX / minScale;
        int bitmapHeight = bitmap.getHeight();
        int offsetYBits = (int) (offset & 4294967295L);
        // A positive offset y measures back from maxY and subtracts the visible height at the
        // current zoom. Zero or a negative offset y measures from minY. Either way the result is
        // divided by minScale.
        float top = (Float.intBitsToFloat(offsetYBits) > 0.0f
                ? bitmapHeight - (maxY - Float.intBitsToFloat(offsetYBits)) - containerHeightF / currentZoom
                : Float.intBitsToFloat(offsetYBits) - minY) / minScale;
        // The visible span is the container size divided by zoom and by minScale. Example: 1000
        // wide at zoom 2 and minScale 1 gives right = left + 500.
        float right = containerWidthF / currentZoom / minScale + left;
        float bottom = containerHeightF / currentZoom / minScale + top;
        RectF cropRect = this.cropRect;
        // The same RectF is reused and overwritten on every event, so a receiver that keeps the
        // reference sees it change with the next gesture.
        cropRect.set(left, top, right, bottom);
        this.onTransform.invoke(cropRect);
        long currentOffset = ((Offset) offsetState.getValue()).packedValue;
        long centroidValue = centroid.packedValue;
        long panValue = pan.packedValue;
        float oldZoom = zoomState.getFloatValue();
        // Example: zoom 3 with a gesture factor of 2 gives 6, which is clamped to 4. A factor of
        // 0.2 at zoom 3 gives 0.6, which is raised to 1.
        float newZoom = Math.max(1.0f, Math.min(oldZoom * zoom, 4.0f));
        // Keep the gesture centroid fixed while zooming and apply the pan at the old zoom level
        long moved = Offset.minus(Offset.plus(currentOffset, Offset.div(centroidValue, oldZoom)), Offset.plus(Offset.div(centroidValue, newZoom), Offset.div(panValue, oldZoom)));
        // Worked case: offset 0, centroid x 400, pan 0, zoom going from 1 to 2 gives 0 + 400 -
        // (200 + 0) = 200. That value is then held within minX..maxX, which were computed at the
        // old zoom.
        float x = RangesKt.coerceIn(Float.intBitsToFloat((int) (moved >> 32)), minX, maxX);
        float y = RangesKt.coerceIn(Float.intBitsToFloat((int) (moved & 4294967295L)), minY, maxY);
        long xBits = Float.floatToRawIntBits(x);
        // Packs x into the high 32 bits and y into the low 32, the layout Offset reads back.
        long packed = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
        offsetState.setValue(new Offset(packed));
        // zoomState has not been written since newZoom was computed, so this stores the same
        // clamped value.
        zoomState.setFloatValue(Math.max(1.0f, Math.min(zoomState.getFloatValue() * zoom, 4.0f)));
        return Unit.INSTANCE;
    }
}
