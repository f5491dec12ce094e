/*
 * Receives a sticker loaded by Glide, writes it to its cache file and hands the file to a
 * `StickerShare`. Mode 0 expects a `Bitmap` and re-encodes it according to the MIME type. Any
 * other mode expects a `GifDrawable` and writes its raw bytes. A failed load shows a toast and
 * reports a load_error event.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import app.metrics.EventReporter;
import app.ui.helpers.UiHelpers;
import app.util2.AndroidUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public final class StickerDownloadTarget extends CustomTarget<Object> {
    public final int mode;
    public final EventReporter callback;
    public final StickerShare shareAction;
    public final Context context;
    public final File file;
    public final String mimeType;

    public StickerDownloadTarget(Context context2, File file2, String str, StickerShare stickerShare, EventReporter eventReporter, int i) {
        super();
        this.mode = i;
        this.context = context2;
        this.file = file2;
        this.mimeType = str;
        this.shareAction = stickerShare;
        this.callback = eventReporter;
    }

    @Override
    public final void onResourceReady(Object obj, Transition<? super Object> transition) {
        int i = this.mode;
        String str = this.mimeType;
        StickerShare stickerShare = this.shareAction;
        File file = this.file;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is written losslessly. "image/webp.wasticker" is scaled to 512×512 and
                // written as WEBP. Any other type is written as JPEG at quality 100.
                if (str.equals("image/png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                } else if (str.equals("image/webp.wasticker")) {
                    Bitmap.createScaledBitmap(bitmap, 512, 512, true)
                            .compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }
                // The whole encoded image is held in memory before it is written to the file.
                AndroidUtils.writeStreamToFile(file, new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                stickerShare.deliver(file, str);
                break;
            default:
                com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) obj;
                Drawable.ConstantState state = gifDrawable.getConstantState();
                // A new drawable from the constant state is used when one exists; otherwise the
                // loaded drawable itself is used.
                com.bumptech.glide.load.resource.gif.GifDrawable drawableCopy = state != null ? (com.bumptech.glide.load.resource.gif.GifDrawable) state.newDrawable() : gifDrawable;
                try {
                    // `asReadOnlyBuffer` has its own position, so writing it does not move the
                    // position of the drawable's buffer.
                    com.bumptech.glide.util.ByteBufferUtil.toFile(drawableCopy.getBuffer().asReadOnlyBuffer(), file);
                } catch (IOException unused) {
                    // A partial file would be reused as cached by the next pick.
                    file.delete();
                    // Reuses the regular failure path, so a write error gives the same toast and
                    // event as a failed load.
                    onLoadFailed(null);
                    return;
                }
                stickerShare.deliver(file, str);
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A duration of 0 is `Toast.LENGTH_SHORT`.
        Toast.makeText(this.context, 2132017630, 0).show();
        ArrayMap eventParamsR = UiHelpers.wrap("load_error", "commit");
        eventParamsR = UiHelpers.wrap(eventParamsR, "sticker_service");
        this.callback.reportEventMap("sticker", eventParamsR);
    }

    /**
     * Nothing is released here, because the resource is used up inside `onResourceReady` and is
     * not kept.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
