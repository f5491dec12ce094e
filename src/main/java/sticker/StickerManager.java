/*
 * Holds the state that sticker picks share: the cache directory "stickers" under the app cache,
 * the two in-flight Glide targets, and the editor providers. `cancelLoads` clears pending targets
 * so that an earlier pick cannot deliver after a newer one. `isMimeTypeSupported` tells whether
 * the current editor accepts a content type, which decides between committing content and sending
 * a share intent.
 */
package sticker;

import android.content.ClipDescription;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import app.keyboard2.EditorInfoProvider;
import app.lifecycle.Lifecycle;
import app.metrics.EventReporter;
import com.android.inputmethod.latin.LatinIME;

import java.io.File;

public final class StickerManager implements Lifecycle {
    public final LatinIME context;
    public final EditorInfoProvider editorProvider;
    public StickerDownloadTarget gifTarget;
    public StickerDownloadTarget imageTarget;
    public final EditorInfoProvider infoProvider;
    public final EventReporter listener;
    public final File stickerDir;

    public StickerManager(LatinIME appComponent, EditorInfoProvider editorInfoProvider, EditorInfoProvider editorInfoProvider2, EventReporter eventReporter) {
        this.context = appComponent;
        this.editorProvider = editorInfoProvider;
        this.infoProvider = editorInfoProvider2;
        this.listener = eventReporter;
        this.stickerDir = new File(appComponent.getCacheDir(), "stickers");
    }

    // Fails when the app configuration has not been set yet.
    public static String getFileProviderAuthority() {
        AppInfo config;
        // Only whether the config is present matters; the returned authority is the same whatever
        // the config holds.
        synchronized (AppInfoHolder.lock) {
            config = AppInfoHolder.appInfo;
        }
        if (config == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return "ru.yandex.androidkeyboard.keyboard.fileprovider";
    }

    @Override // app.lifecycle.Lifecycle
    public final void cancelLoads() {
        // Each target is set to null after it is cleared, so a second call does nothing.
        if (this.gifTarget != null) {
            com.bumptech.glide.Glide.with(this.context).clear(this.gifTarget);
            this.gifTarget = null;
        }
        if (this.imageTarget != null) {
            com.bumptech.glide.Glide.with(this.context).clear(this.imageTarget);
            this.imageTarget = null;
        }
    }

    public final boolean isMimeTypeSupported(String str) {
        // If the editor declares no content types, the loop does not run and the result is false.
        for (String str2 : androidx.core.view.inputmethod.EditorInfoCompat.getContentMimeTypes(this.infoProvider.createEditorInfo())) {
            if (ClipDescription.compareMimeTypes(str, str2)) {
                return true;
            }
        }
        return false;
    }
}
