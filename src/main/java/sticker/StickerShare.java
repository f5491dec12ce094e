/*
 * Delivers a cached sticker file to the current editor. Mode 0 commits it as input content with a
 * FileProvider URI: it switches the keyboard to state 0 before the commit, back to state 3
 * afterwards, and reports success only when the commit returns true. Any other mode sends an
 * `ACTION_SEND` intent limited to the editor's package; if no activity handles it, it reports
 * not_supported and shows a toast.
 */
package sticker;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import app.holder.TaggedHolder;
import app.keyboard2.EditorInfoProvider;
import app.keyboard2.InputViewController;
import com.android.inputmethod.latin.LatinIME;
import app.ui.helpers.UiHelpers;
import app.util3.CommonUtils;

import java.io.File;

public final class StickerShare {
    public final int mode;
    public final StickerManager manager;

    public StickerShare(StickerManager stickerManager, int i) {
        this.mode = i;
        this.manager = stickerManager;
    }

    public final void deliver(File file, String str) {
        int i = this.mode;
        StickerManager stickerManager = this.manager;
        switch (i) {
            case 0:
                boolean z2 = false;
                EditorInfo editorInfoCreateEditorInfo = stickerManager.infoProvider.createEditorInfo();
                // Throws if the app configuration has not been set yet, before any keyboard state
                // change.
                Uri uri = androidx.core.content.FileProvider.getUriForFile(stickerManager.context, StickerManager.getFileProviderAuthority(), file);
                InputViewController inputViewController = stickerManager.editorProvider.host.owner;
                // Whatever the commit outcome, the state is restored to 3 below.
                inputViewController.switchKeyboardState(0);
                LatinIME windowRegistry = inputViewController.keyboardService;
                EditorInfo editorInfoCreateEditorInfo2 = windowRegistry.getCurrentInputEditorInfo();
                // With no current editor or no input connection, `z2` stays false, so nothing is
                // reported.
                if (editorInfoCreateEditorInfo2 != null) {
                    InputConnection inputConnection = windowRegistry.getInputConnection();
                    if (inputConnection != null) {
                        ClipDescription clipDescription = new ClipDescription("sticker from acme", new String[]{str});
                        androidx.core.view.inputmethod.InputContentInfoCompat contentInfo = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, clipDescription, null);
                        try {
                            String packageName = editorInfoCreateEditorInfo2.packageName;
                            // Success is taken from the call's own result and reset if the
                            // commit throws.
                            z2 = true;
                            int flags;
                            // From API 25 the commit grants read access itself through flag 1.
                            // Before that, an explicit grant is tried and any failure is ignored.
                            if (Build.VERSION.SDK_INT >= 25) {
                                flags = 1;
                            } else {
                                // older platforms need an explicit read grant for the target app
                                try {
                                    windowRegistry.grantUriPermission(packageName, uri, 1);
                                } catch (Exception unused) {
                                }
                                flags = 0;
                            }
                            z2 = androidx.core.view.inputmethod.InputConnectionCompat.commitContent(inputConnection, editorInfoCreateEditorInfo2, contentInfo, flags, null);
                        } catch (Exception unused) {
                            z2 = false;
                        }
                    }
                }
                inputViewController.switchKeyboardState(3);
                if (z2) {
                    // Uses the package from the provider's editor info, not from the service's
                    // current editor.
                    ArrayMap eventParamsR = UiHelpers.wrap(editorInfoCreateEditorInfo.packageName, "success");
                    ArrayMap eventParamsR2 = UiHelpers.wrap(eventParamsR, "commit");
                    ArrayMap eventParams2 = UiHelpers.wrap(eventParamsR2, "sticker_service");
                    stickerManager.listener.reportEventMap("sticker", eventParams2);
                }
                break;
            default:
                EditorInfoProvider infoProvider = stickerManager.infoProvider;
                EditorInfo editorInfoCreateEditorInfo3 = infoProvider.createEditorInfo();
                Uri uri2 = androidx.core.content.FileProvider.getUriForFile(stickerManager.context, StickerManager.getFileProviderAuthority(), file);
                Context context = stickerManager.context;
                // 268435456 is `FLAG_ACTIVITY_NEW_TASK`, which is needed to start an activity from
                // a non-activity context.
                Intent intentFlags = new Intent("android.intent.action.SEND").setType(str).setFlags(268435456);
                Intent intentPutExtra = intentFlags.setPackage(editorInfoCreateEditorInfo3.packageName).putExtra("android.intent.extra.STREAM", uri2);
                // Null means the editor's package has no activity that handles `SEND` for this
                // type.
                if (intentPutExtra.resolveActivity(context.getPackageManager()) != null) {
                    CommonUtils.startActivityQuietly(context, intentPutExtra);
                    // Success returns without reporting an event.
                    return;
                }
                ArrayMap eventParamsR3 = UiHelpers.wrap(infoProvider.createEditorInfo().packageName, "not_supported");
                ArrayMap eventParamsR4 = UiHelpers.wrap(eventParamsR3, "commit");
                ArrayMap eventParams3 = UiHelpers.wrap(eventParamsR4, "sticker_service");
                stickerManager.listener.reportEventMap("sticker", eventParams3);
                Toast.makeText(context, 2132017629, 0).show();
                break;
        }
    }
}
