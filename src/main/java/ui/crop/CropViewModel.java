/*
 * ViewModel holding an ExifBitmapLoader, a FeatureFlagCheck and a BackgroundImageStore under the
 * field names repository, imageLoader and analytics. It also keeps a bitmap field, null until
 * something assigns it, and a single RectF.
 */
package ui.crop;

import android.graphics.Bitmap;
import android.graphics.RectF;
import androidx.lifecycle.ViewModel;
import De.FeatureFlagCheck;
import background.images.BackgroundImageStore;
import image.ExifBitmapLoader;

public final class CropViewModel extends ViewModel {
    public Bitmap bitmap;
    public final ExifBitmapLoader repository;
    public final FeatureFlagCheck imageLoader;
    public final BackgroundImageStore analytics;
    public final RectF rectF;

    public CropViewModel(ExifBitmapLoader exifBitmapLoader, FeatureFlagCheck featureFlagCheck, BackgroundImageStore backgroundImageAnalytics) {
        this.repository = exifBitmapLoader;
        this.imageLoader = featureFlagCheck;
        this.analytics = backgroundImageAnalytics;
        // Starts as an empty rectangle with all four edges 0, and stays the same instance for the
        // model's lifetime.
        this.rectF = new RectF();
    }
}
