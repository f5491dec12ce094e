/*
 * Consumer whose which value picks one of two actions on the keyboard fragment. Value 0 takes a
 * Boolean that turns suggestions on or off; any other value takes a String and stores it as a
 * sticker.
 */
package app.keyboard2;

import androidx.core.util.Consumer;
import sticker.StickerItem;
import sticker.StickerPanel;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;

public final class StateConsumer implements Consumer {
    public final int which;
    public final KeyboardFragment fragment;

    public StateConsumer(KeyboardFragment keyboardFragment, int i) {
        this.which = i;
        this.fragment = keyboardFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.which) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                KeyboardFragment keyboardFragment = this.fragment;
                // The flag is stored before the panel check, so it is kept even when no suggest
                // panel exists.
                keyboardFragment.isSuggestEnabled = enabled;
                SuggestModeHost suggestModeHost = keyboardFragment.suggestPanel;
                if (suggestModeHost != null) {
                    // Suggestions become visible only when enabled and the speech panel is
                    // inactive; for example, enabled true with speech active hides them.
                    boolean visible = enabled && !keyboardFragment.isSpeechPanelActive();
                    ((SuggestPanelPresenter) suggestModeHost).view.setSuggestionsVisible(visible);
                }
                return;
            default:
                // The string becomes the source of a new non-GIF sticker item, saved through the
                // sticker panel, which must be a StickerPanel for the cast to pass.
                String str = (String) obj;
                KeyboardFragment keyboardFragment2 = this.fragment;
                StickerItem stickerItem = new StickerItem();
                stickerItem.setSource(str);
                stickerItem.setGif(false);
                ((StickerPanel) keyboardFragment2.getStickerPanel()).saveSticker(stickerItem);
                return;
        }
    }
}
