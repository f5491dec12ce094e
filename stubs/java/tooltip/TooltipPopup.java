// Stand-in: the maker's div-layout SDK's shown tooltip (its popup window).
package tooltip;

import android.widget.PopupWindow;

public class TooltipPopup {
    public final PopupWindow popupWindow;

    public TooltipPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
