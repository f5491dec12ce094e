package ui.crop;

import kotlin.Unit;
import android.graphics.Bitmap;
import androidx.compose.runtime.G0_2;
import androidx.compose.runtime.Y_2;
import app.function.Function1;
import geometry.PointOffset;
import graphics.BitmapImage;
import graphics.ColorUtils;
import graphics.LayerScope;

/**
 * Positions the bitmap layer. It centers the bitmap when it is larger than the stored size,
 * subtracts the user offset, then scales about the top-left corner.
 */
public final class ImageOffsetDrawer implements Function1 {
    public final BitmapImage imagePainter;
    public final G0_2 scaleState;
    public final G0_2 boundsState;
    public final Y_2 offsetState;
    public final G0_2 rotationState;

    public ImageOffsetDrawer(BitmapImage imagePainter, G0_2 scaleState, G0_2 boundsState, Y_2 offsetState, G0_2 rotationState) {
        this.imagePainter = imagePainter;
        this.scaleState = scaleState;
        this.boundsState = boundsState;
        this.offsetState = offsetState;
        this.rotationState = rotationState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayerScope layerScope = (LayerScope) scopeArg;
        Bitmap bitmap = this.imagePainter.bitmap;
        int width = bitmap.getWidth();
        float scaledWidth = this.scaleState.g();
        // Example: width 1500 and a stored width of 1080 give left = 210. A bitmap that is no
        // wider gets 0.
        float left = ((float) width) > scaledWidth ? (((float) width) - scaledWidth) / 2.0f : 0.0f;
        int height = bitmap.getHeight();
        float boundsHeight = this.boundsState.g();
        float top = ((float) height) > boundsHeight ? (((float) height) - boundsHeight) / 2.0f : 0.0f;
        float translationX = (-left) - Float.intBitsToFloat((int) (((PointOffset) this.offsetState.getValue()).packedValue >> 32));
        G0_2 rotation = this.rotationState;
        // Translations are multiplied by the same factor used for scale below. With the transform
        // origin at (0,0), scaling also multiplies positions, so unscaled translations would
        // drift.
        layerScope.setTranslationX(rotation.g() * translationX);
        float translationY = (-top) - Float.intBitsToFloat((int) (((PointOffset) this.offsetState.getValue()).packedValue & 4294967295L));
        layerScope.setTranslationY(rotation.g() * translationY);
        layerScope.setScaleX(rotation.g());
        layerScope.setScaleY(rotation.g());
        // The origin stays at the top-left because the translations above are already
        // premultiplied for it.
        layerScope.setTransformOrigin(ColorUtils.transformOrigin(0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
