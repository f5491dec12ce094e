package resources;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A vector image loaded from resources, with the configurations it depends on. */
public final class ImageVectorResult {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorResult(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}
