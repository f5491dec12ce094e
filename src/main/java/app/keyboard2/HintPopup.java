package app.keyboard2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A one-line hint over the keyboard, anchored to a view (InputViewController.createHint; the
 * result handler shows it for a view it is handed): the anchor's tooltip text, or else its
 * content description. Touching outside dismisses it.
 */
public final class HintPopup {
    public final View anchor;
    public final PopupWindow window;

    public HintPopup(View anchor) {
        this.anchor = anchor;
        TextView text = new TextView(anchor.getContext());
        CharSequence tip = android.os.Build.VERSION.SDK_INT >= 26 ? anchor.getTooltipText() : null;
        text.setText(tip != null ? tip : anchor.getContentDescription());
        text.setGravity(Gravity.CENTER);
        window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
    }

    /** Shows the hint right below its anchor; nothing when the anchor is not attached to a window. */
    public kotlin.Unit showBelow() {
        if (anchor.getWindowToken() != null) {
            window.showAsDropDown(anchor);
        }
        return kotlin.Unit.INSTANCE;
    }
}
