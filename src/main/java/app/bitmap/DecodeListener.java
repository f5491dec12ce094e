package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Glide's decode callbacks under the names PlatformShim implements (warmUp = bounds read, onBitmap = decode done). */
public interface DecodeListener extends Downsampler.DecodeCallbacks {
    void warmUp();

    void onBitmap(Bitmap bitmap, BitmapPool pool);

    @Override
    default void onObtainBounds() {
        warmUp();
    }

    @Override
    default void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
        onBitmap(bitmap, pool);
    }
}
