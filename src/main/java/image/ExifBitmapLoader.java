/*
 * Decodes a sampled ARGB_8888 bitmap from a URI, reads its EXIF orientation, and applies the
 * transform that UiHelpers builds for that orientation.
 */
package image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.yandex.passport.internal.ui.UiHelpers;

public final class ExifBitmapLoader {
    public final Application application;

    public ExifBitmapLoader(Application application) {
        this.application = application;
    }

    public final Bitmap loadOriented(Uri uri, int inSampleSize) {
        Bitmap bitmap;
        Bitmap.Config decodeConfig = Bitmap.Config.ARGB_8888;
        Application application = this.application;
        bitmap = UiHelpers.decodeSampledBitmap(application, uri, inSampleSize, inSampleSize, decodeConfig);
        int exifOrientation = UiHelpers.readExifOrientation(application, uri);
        // Orientation 1 gets no matrix, so the decoded bitmap is returned as is. Every other
        // value goes through applyExifOrientation.
        Matrix matrix = exifOrientation != 1 ? new Matrix() : null;
        if (matrix != null) {
            UiHelpers.applyExifOrientation(matrix, exifOrientation);
        }
        // A null decode is returned as null. With orientation 1 the decoded bitmap itself is
        // returned. Otherwise a new filtered bitmap is drawn through the matrix.
        return bitmap != null && matrix != null
                ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
                : bitmap;
    }
}
