/*
 * Click handler shared by the two buttons of a tone-button row. The kind, fixed at construction,
 * picks whether a click runs the holder's retry callback or opens the holder's tone menu.
 */
package app.style;

import android.view.View;

import ui.menu.MenuPopupWindow;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ToneButtonHolder holder;

    public ButtonClickListener(ToneButtonHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.holder.retryCallback.invoke();
                return;
            // Any kind other than 0 opens the menu below the clicked view, with no horizontal
            // shift and the popup's own vertical offset.
            default:
                MenuPopupWindow menuPopupWindow = this.holder.tonePopup;
                menuPopupWindow.showAsDropDown(v, 0, menuPopupWindow.verticalOffset);
                return;
        }
    }
}
