/*
 * Fetches a Bitmap for a URL through Glide and blocks the caller until it arrives. Any exception,
 * including a failed load, yields null.
 */
package imageloader;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public final class BitmapLoader {
    public final Context context;

    public BitmapLoader(Application application) {
        // Keeps the application context rather than a shorter-lived one.
        this.context = application.getApplicationContext();
    }

    public final Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            return (Bitmap) Glide.with(this.context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return bitmap;
        }
    }
}
