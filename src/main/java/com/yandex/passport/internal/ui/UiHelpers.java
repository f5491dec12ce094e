package com.yandex.passport.internal.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shared UI helpers of the passport screens: the image members that image.ExifBitmapLoader calls (the
 * theme background crop: sampled decoding of a content Uri, its EXIF orientation, and the matrix that
 * turns a bitmap upright), and finishWithResult (how the passport activities hand their result back to
 * the caller).
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** Hands result (its code and data Intent) back to whoever started activity, and closes activity. */
    public static void finishWithResult(Activity activity, ActivityResult result) {
        activity.setResult(result.getResultCode(), result.getData());
        activity.finish();
    }

    /** Decodes the image at uri, taking every sample-th pixel in each direction; null when it can't be read. */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int sampleWidth, int sampleHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, Math.max(sampleWidth, sampleHeight));
        options.inPreferredConfig = config;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The image's EXIF orientation tag (ExifInterface.ORIENTATION_*), ORIENTATION_NORMAL when it has none or can't be read. */
    public static int readExifOrientation(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return ExifInterface.ORIENTATION_NORMAL;
            }
            return new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | SecurityException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /** Sets matrix to the rotation and mirroring that shows an image of this EXIF orientation upright. */
    public static void applyExifOrientation(Matrix matrix, int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90f);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90f);
                matrix.postScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90f);
                break;
            default:
                matrix.reset();
                break;
        }
    }
}
