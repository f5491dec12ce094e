/*
 * Popup dismiss handler whose kind chooses what it does. Kind 0, as SuggestPopup uses it, passes
 * onDismiss to the owning popup's listener when one is set. Any other kind nulls field c of its
 * owner.
 */
package ui.suggest;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissListener(int i, Object object) {
        this.kind = i;
        this.owner = object;
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
        switch (i) {
            case 0:
                // The owner must be a SuggestPopup for kind 0, or the cast throws.
                SuggestActionsListener suggestActionsListener = ((SuggestPopup)this.owner).listener;
                if (suggestActionsListener != null) {
                    suggestActionsListener.onDismiss();
                }
                break;
            // Every kind other than 0 takes this branch.
            default:
                ((com.yandex.passport.internal.ui.webview.c_2)this.owner).c = null;
                break;
        }
    }
}
