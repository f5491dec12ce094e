/*
 * Controls the sticker panel: it owns the sticker view, its view model and the input session
 * lifecycle. `saveSticker` is the pick path: it picks a MIME type, names a cache file, reuses that
 * file or loads it with a `StickerDownloadTarget`, and then a `StickerShare` commits the file into
 * the editor or sends a share intent. `destroy` disposes the session first, then the view and the
 * view model if they exist.
 */
package sticker;

import androidx.lifecycle.Lifecycle;

import androidx.collection.ArrayMap;
import app.keyboard.haptics.HapticFeedbackController;
import app.keyboard2.InputSession;
import app.keyboard2.ProviderFactory;
import app.settings2.SettingsStore;
import com.android.inputmethod.latin.LatinIME;
import app.suggest.TypefaceCreator;
import app.ui.helpers.UiHelpers;
import app.ui.view2.InflatingStub;
import numbers.BigIntegerLimits;
import sticker.ui.StickerViewModel;

import java.io.File;

import ru.yandex.androidkeyboard.sticker.StickerView;

public final class StickerPanel extends TypefaceCreator implements StickerCallback {
    public final LatinIME context;
    public final SettingsStore dialogs;
    public final InflatingStub keyboardState;
    public final StickerDisposable lifecycle;
    public final Lifecycle lifecycleOwner;
    public final ProviderFactory stickerRepository;
    public StickerView stickerView;
    public StickerViewModel subscription;
    public final HapticFeedbackController viewHider;

    public StickerPanel(LatinIME context, InflatingStub keyboardState, StickerDisposable lifecycle, ProviderFactory stickerRepository, HapticFeedbackController viewHider, SettingsStore dialogs, Lifecycle lifecycleOwner) {
        super(4);
        this.context = context;
        this.keyboardState = keyboardState;
        this.lifecycle = lifecycle;
        this.stickerRepository = stickerRepository;
        this.viewHider = viewHider;
        this.dialogs = dialogs;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // app.lifecycle.Destroyable2
    public final void destroy() {
        this.lifecycle.destroy();
        StickerView stickerView = this.stickerView;
        if (stickerView != null) {
            stickerView.destroy();
        }
        StickerViewModel stickerViewModel = this.subscription;
        if (stickerViewModel != null) {
            stickerViewModel.destroy();
        }
    }

    /** The keyboard service the panel's pages are inflated with (StickerView keeps it in the page holder). */
    public final LatinIME getCache() {
        return this.context;
    }

    public final void saveSticker(StickerItem stickerItem) {
        String str;
        StickerDisposable stickerDisposable = this.lifecycle;
        InputSession inputSession = stickerDisposable.session;
        StickerManager stickerManagerAt = inputSession.stickerManager;
        // Pending loads are cancelled first, so an earlier pick still downloading cannot deliver
        // after this one.
        stickerManagerAt.cancelLoads();
        // The directory must exist before a download target writes the file into it.
        if (!stickerManagerAt.stickerDir.exists()) {
            stickerManagerAt.stickerDir.mkdirs();
        }
        // A gif is always sent as "image/gif", whatever the target editor is.
        if (stickerItem.gif) {
            str = "image/gif";
        } else {
            String str2 = (String) stickerManagerAt.infoProvider.createEditorInfo().packageName;
            if (stickerItem.uri != null) {
                // Throws `NullPointerException` if the editor reports no package name.
                str2.getClass();
                // Two specific target packages get PNG or the wasticker WEBP type, and for them
                // the source becomes the URI string. Every other package, and any item without a
                // URI, gets JPEG.
                switch (str2) {
                    case "org.telegram.messenger":
                        String uri = stickerItem.uri.toString();
                        stickerItem.source = uri;
                        str = "image/png";
                        break;
                    case "com.whatsapp":
                        String uri2 = stickerItem.uri.toString();
                        stickerItem.source = uri2;
                        str = "image/webp.wasticker";
                        break;
                    default:
                        str = "image/jpeg";
                        break;
                }
            } else {
                str = "image/jpeg";
            }
        }
        // The extension is everything after '/'. For example, "image/png" gives "png" and
        // "image/webp.wasticker" gives "webp.wasticker".
        String strSubstring = str.substring(str.indexOf(47) + 1);
        // The base name is the source, with `fileName` passed as the `orElse` fallback. For
        // example, source "abc" with PNG gives "abc.png".
        String str3 = ((String) BigIntegerLimits.of(stickerItem.source).orElse(stickerItem.fileName)) + "." + strSubstring;
        File file = new File(stickerManagerAt.stickerDir, str3);
        // Mode 0 commits content when the editor accepts this type; otherwise mode 1 falls back to
        // a share intent.
        StickerShare stickerShareMimeTypeSupported = stickerManagerAt.isMimeTypeSupported(str) ? new StickerShare(stickerManagerAt, 0) : new StickerShare(stickerManagerAt, 1);
        // An existing file is delivered without downloading, which relies on failed GIF writes
        // deleting their partial file.
        if (file.exists()) {
            stickerShareMimeTypeSupported.deliver(file, str);
        } else {
            String str4 = stickerItem.source;
            boolean z2 = stickerItem.gif;
            if (z2) {
                // The target is stored on the manager so that the next pick's `cancelLoads` can
                // clear it.
                stickerManagerAt.gifTarget = new StickerDownloadTarget(stickerManagerAt.context, file, str, stickerShareMimeTypeSupported, stickerManagerAt.listener, 1);
                com.bumptech.glide.RequestBuilder gifRequest = com.bumptech.glide.Glide.with(stickerManagerAt.context).asGif().load(str4);
                gifRequest.into(stickerManagerAt.gifTarget);
            } else {
                stickerManagerAt.imageTarget = new StickerDownloadTarget(stickerManagerAt.context, file, str, stickerShareMimeTypeSupported, stickerManagerAt.listener, 0);
                com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(stickerManagerAt.context).asBitmap().load(str4);
                imageRequest.into(stickerManagerAt.imageTarget);
            }
        }
        // The pick is reported whether the file was cached or is still downloading, so the event
        // does not mean delivery succeeded.
        ArrayMap eventParamsS = UiHelpers.mapOf("sticker", stickerItem.source, "app", inputSession.keyboardFragment.keyboardService.getEditorInfo().packageName);
        ArrayMap eventParamsR = UiHelpers.wrap(eventParamsS, "pick");
        eventParamsR = UiHelpers.wrap(eventParamsR, "sticker_service");
        stickerDisposable.listener.reportEventMap("sticker", eventParamsR);
        this.viewHider.performFeedback(this.stickerView);
    }
}
