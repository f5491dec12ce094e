/*
 * Keeps background images as JPEG files, keyed by name, in a background_images folder under the
 * app's files directory, with a five-entry LruCache in front of full-size loads. loadBitmap checks
 * the file, then the cache, then decodes and caches. loadScaledBitmap always decodes from disk
 * with subsampling and skips the cache. saveBitmap writes the file, then caches the same bitmap.
 */
package background.images;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.animation.StringUtils2;

import app.util2.AndroidUtils;

import imageloader.BitmapLoader;

import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;

public final class BackgroundImageStore {
    public final Application application;
    public final LruCache cache;
    public final BitmapLoader source;

    public BackgroundImageStore(Application application, BitmapLoader bitmapLoader) {
        this.application = application;
        this.source = bitmapLoader;
        this.cache = new LruCache(5);
    }

    public final String getImageFile(String str) {
        File file = new File(this.application.getFilesDir().getAbsolutePath(), "background_images");
        // Runs on every call; when the folder already exists, this has no effect.
        file.mkdirs();
        return AndroidUtils.joinPaths(new String[]{file.getAbsolutePath(), StringUtils2.append(str, ".jpg")});
    }

    public final Bitmap loadBitmap(String str) {
        File file = new File(getImageFile(str));
        Bitmap bitmapDecodeFile = null;
        // Checked before the cache, so a cached bitmap whose file was deleted is not returned.
        if (!file.exists()) {
            return null;
        }
        LruCache memoryCache = this.cache;
        Bitmap bitmap = (Bitmap) memoryCache.get(str);
        if (bitmap == null) {
            bitmapDecodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A file that cannot be decoded gives null, and nothing is cached.
            if (bitmapDecodeFile != null) {
                memoryCache.put(str, bitmapDecodeFile);
            }
        } else {
            bitmapDecodeFile = bitmap;
        }
        return bitmapDecodeFile;
    }

    public final Bitmap loadScaledBitmap(String str, int i, int i2) {
        File file = new File(getImageFile(str));
        if (!file.exists()) {
            return null;
        }
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int i3 = options.outWidth;
        int i4 = options.outHeight;
        int i5 = 1;
        if (i3 > i || i4 > i2) {
            int i6 = i3 / 2;
            int i7 = i4 / 2;
            // Doubles the sample size while both halved dimensions still reach the target. For
            // 4000x3000 into 1000x750 the size goes 1, 2, 4 and stops, decoding about 1000x750.
            // For 1200x500 into 1000x750 it stays at 1, because the height is already under the
            // target.
            while (i6 / i5 >= i && i7 / i5 >= i2) {
                i5 *= 2;
            }
        }
        options.inSampleSize = i5;
        return BitmapFactory.decodeFile(path, options);
    }

    public final void saveBitmap(String str, Bitmap bitmap) {
        try {
            File file = new File(getImageFile(str));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            this.cache.put(str, bitmap);
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from writing, is rethrown unchanged
            // without a throws clause; the cache is updated only after the write succeeds.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
