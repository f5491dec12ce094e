/*
 * Handles a click on the sticker panel, with `mode` choosing the action. Mode 0 reports a
 * "keyboard" event, plays feedback, closes each non-null state holder, hides the sticker view and
 * disposes the input session. Any other mode sends a delete to the keyboard, reports "delete" and
 * plays feedback. Both branches cast the callback to `StickerPanel`, so any other implementation
 * throws `ClassCastException`.
 */
package sticker;

import android.view.View;

import java.util.ArrayList;

import androidx.collection.ArrayMap;
import app.navigation.state.StateHolder;
import app.ui.helpers.UiHelpers;
import ru.yandex.androidkeyboard.sticker.StickerView;

public final class StickerClickListener implements View.OnClickListener {
    public final int mode;
    public final StickerCallback panel;

    public StickerClickListener(StickerCallback obj, int i) {
        this.mode = i;
        this.panel = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        StickerCallback stickerCallback = this.panel;
        switch (i) {
            case 0:
                int i3 = StickerView.defaultPageIndex;
                StickerPanel stickerPanel = (StickerPanel) stickerCallback;
                StickerDisposable stickerDisposable = stickerPanel.lifecycle;
                ArrayMap eventParams = UiHelpers.wrap("keyboard", "sticker_service");
                stickerDisposable.listener.reportEventMap("sticker", eventParams);
                StickerView stickerView = stickerPanel.stickerView;
                stickerPanel.viewHider.performFeedback(stickerView);
                // Entries that are null are skipped; every other holder's state is closed before
                // the view is hidden.
                for (StateHolder stackHolder : (ArrayList<StateHolder>) stickerPanel.copyList()) {
                    if (stackHolder != null) {
                        stackHolder.state.close();
                    }
                }
                View view2 = stickerPanel.stickerView;
                if (view2 != null) {
                    // 8 is `View.GONE`, so the hidden view also gives up its layout space.
                    view2.setVisibility(8);
                }
                // The session is disposed only after the view is hidden and the event is reported.
                stickerPanel.lifecycle.session.dispose();
                break;
            default:
                int i6 = StickerView.defaultPageIndex;
                StickerPanel stickerPanel3 = (StickerPanel) stickerCallback;
                // The delete is sent first, so it happens even if reporting or feedback fails
                // afterwards.
                stickerPanel3.lifecycle.session.keyboardFragment.handleDelete();
                StickerDisposable stickerDisposable2 = stickerPanel3.lifecycle;
                ArrayMap eventParams2 = UiHelpers.wrap("delete", "sticker_service");
                stickerDisposable2.listener.reportEventMap("sticker", eventParams2);
                StickerPanel stickerPanel4 = (StickerPanel) stickerCallback;
                stickerPanel4.viewHider.performFeedback(stickerPanel4.stickerView);
                break;
        }
    }
}
