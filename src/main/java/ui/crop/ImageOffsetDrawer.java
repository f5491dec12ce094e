/*
 * Graphics-layer block that positions the bitmap for the current offset. It subtracts the bitmap's
 * centred overhang beyond the sizes in scaleState (width) and boundsState (height), then subtracts
 * the stored offset. The value in rotationState serves as the scale factor for both axes and also
 * multiplies the translation. The transform origin is set to the top-left corner.
 */
package ui.crop;

import kotlin.Unit;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import geometry.Offset; // geometry.PointOffset
import androidx.compose.ui.graphics.ImageBitmap; // graphics.BitmapImage (Kotlin typealias of ImageBitmap)
import graphics.ColorUtils;
import graphics.LayerScope;

public final class ImageOffsetDrawer implements Function1 {
    public final ImageBitmap imagePainter;
    public final MutableFloatState scaleState;
    public final MutableFloatState boundsState;
    public final MutableState offsetState;
    public final MutableFloatState rotationState;

    public ImageOffsetDrawer(ImageBitmap imagePainter, MutableFloatState scaleState, MutableFloatState boundsState, MutableState offsetState, MutableFloatState rotationState) {
        this.imagePainter = imagePainter;
        this.scaleState = scaleState;
        this.boundsState = boundsState;
        this.offsetState = offsetState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayerScope layerScope = (LayerScope) scopeArg;
        Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(this.imagePainter);
        int width = bitmap.getWidth();
        float scaledWidth = this.scaleState.getFloatValue();
        // Half of any width beyond scaleState's value, or 0 when the bitmap is no wider. Example:
        // width 1200 against 1000 gives 100.
        float left = ((float) width) > scaledWidth ? (((float) width) - scaledWidth) / 2.0f : 0.0f;
        int height = bitmap.getHeight();
        float boundsHeight = this.boundsState.getFloatValue();
        float top = ((float) height) > boundsHeight ? (((float) height) - boundsHeight) / 2.0f : 0.0f;
        // Example: left 100 and offset x 0 give -100, and with a factor of 2 the layer moves -200.
        float translationX = (-left) - Float.intBitsToFloat((int) (((Offset) this.offsetState.getValue()).packedValue >> 32));
        MutableFloatState rotation = this.rotationState;
        // Scaling happens about the top-left corner, so content offsets are multiplied by the same
        // factor to stay aligned with the scaled image.
        layerScope.setTranslationX(rotation.getFloatValue() * translationX);
        float translationY = (-top) - Float.intBitsToFloat((int) (((Offset) this.offsetState.getValue()).packedValue & 4294967295L));
        layerScope.setTranslationY(rotation.getFloatValue() * translationY);
        layerScope.setScaleX(rotation.getFloatValue());
        layerScope.setScaleY(rotation.getFloatValue());
        // Origin (0, 0) is the top-left corner. A centred origin would add its own shift and break
        // the translation arithmetic above.
        layerScope.setTransformOrigin(ColorUtils.transformOrigin(0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
