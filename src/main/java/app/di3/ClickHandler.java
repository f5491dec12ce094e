/*
 * One click listener serves several kinds of views: the kind set at construction picks the action,
 * and target, payload and extra are cast to whatever that kind expects. Kind 0 notifies a panel's
 * callbacks and shows an alert dialog attached to a dialog view's window. Kind 1 passes a tapped
 * emoji text and its category to a callback. Kind 2 forwards a carousel suggestion action. Kind 3
 * and every other value open the clipboard popup for an item row or a suggestion row. If the kind
 * and the arguments do not match, the click fails with a ClassCastException, not at construction.
 */
package app.di3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import app.clipboard.ui.ClipboardPopup;
import app.clipboard.ui.ClipboardTableController;
import clipboard.adapter.ClipboardAdapter;
import clipboard.adapter.ItemViewHolder;
import clipboard.adapter.SuggestionViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yandex.suggest.model.CarouselSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.holders.SsdkCarouselViewHolder;
import emoji2.EmojiCallback;
import ru.yandex.androidkeyboard.DialogView;
import ru.yandex.androidkeyboard.emoji.view.EmojiSkinModifierView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int flags = DialogView.DEFAULT_FLAGS;
                // The target must be a PopupPanel, or the cast on the next line throws; onShow
                // runs before the dialog is even built.
                KeyboardContainer keyboardContainer = (KeyboardContainer) target;
                ((PopupPanel) keyboardContainer).callbacks.onShow();
                DialogView dialogView = (DialogView) payload;
                Context context = dialogView.themedContext;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                ThemeKey themeKey = (ThemeKey) extra;
                // getClass is called only so that a null extra fails here with a
                // NullPointerException; nothing else of the key is read.
                themeKey.getClass();
                // The positive button uses DismissClickListener kind 0, so pressing it dismisses
                // the dialog.
                builder.setPositiveButton(2132018567, new DismissClickListener(0));
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                // Without a window, the dialog is created but never shown, and the click ends
                // quietly.
                if (window != null) {
                    View contentView = LayoutInflater.from(context).inflate(2131624092, null);
                    // The inflated view replaces the dialog's content view, and the default
                    // spacing is switched off (AlertDialog.setView sets the controller's view so).
                    dialog.setView(contentView);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The token of the dialog view's window is used, not a token from the context,
                    // so the alert is attached to the window that view lives in.
                    attributes.token = dialogView.getWindowToken();
                    attributes.type = 1003;
                    // The changed token and type take effect only when the attributes are written
                    // back, which must happen before show.
                    window.setAttributes(attributes);
                    window.addFlags(131072);
                    dialog.show();
                    return;
                }
                return;
            }
            case 1: {
                int skinDefault = EmojiSkinModifierView.ZERO_DEFAULT;
                // The cast to String throws if the text view holds another kind of CharSequence,
                // such as a styled span text.
                String text = (String) ((AppCompatTextView) payload).getText();
                int category = ((EmojiSkinModifierView) extra).category;
                EmojiCallback emojiCallback = (EmojiCallback) target;
                emojiCallback.onSelected(category, text);
                return;
            }
            // The final 3 is passed to the listener as it stands; its meaning belongs to the
            // listener.
            case 2:
                ((SsdkCarouselViewHolder) target).actionListener.onAction((CarouselSuggest) payload, (SuggestPosition) extra, 3);
                return;
            case 3: {
                ClipboardTableController clipboardTableController = ((ClipboardAdapter) target).selection;
                ItemViewHolder itemViewHolder = (ItemViewHolder) payload;
                // The row's divider and text view, the clicked view and the extra string go to the
                // adapter's shared selection controller; false is passed unchanged.
                clipboardTableController.showPopup(itemViewHolder.divider, view, itemViewHolder.textView, (String) extra, false);
                return;
            }
            // Every kind other than 0 to 3 lands here as a suggestion row, so an unexpected kind
            // fails only on a wrong cast.
            default: {
                ClipboardTableController popupHandler = ((ClipboardAdapter) target).selection;
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) payload;
                popupHandler.showPopup(suggestionViewHolder.divider, view, suggestionViewHolder.textView, (String) extra, false);
                return;
            }
        }
    }

    /**
     * The kind comes last among the parameters, although it is the first field.
     */
    public ClickHandler(Object target, Object payload, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
