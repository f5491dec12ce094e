/*
 * Shows the context menu for one clipboard item. It logs that the menu opened, inflates the menu
 * layout and creates a PopupWindow through the view's popupHolder. It then binds four buttons to
 * callbacks on the same text: copy, open in viewer, open text and remove. Last, it passes the
 * content's LinearLayout to l if one is found.
 */
package app.clipboard.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import com.yandex.passport.internal.ui.webview.c_2;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardPopup {
    public final ClipboardTableView view;

    public ClipboardPopup(ClipboardTableView view) {
        this.view = view;
    }

    public void showPopup(View anchor, View parent, TextView textView, String text, boolean fromTable) {
        ClipboardTableView clipboardTableView = this.view;
        ClipboardEvents clipboardEvents = clipboardTableView.presenter;
        if (clipboardEvents != null) {
            // Source 5 when opened from the table, 1 otherwise. Logging is skipped without a
            // presenter, but the popup still opens.
            int source = fromTable ? 5 : 1;
            ((ClipboardPresenter2) clipboardEvents).logMenuOpened(2, source);
        }
        boolean singleColumn = clipboardTableView.singleColumn;
        c_2 webViewErrorArgs = clipboardTableView.popupHolder;
        View content = View.inflate(parent.getContext(), 2131624035, null);
        PopupWindow popupWindow = webViewErrorArgs.G(clipboardTableView.rootLayout, parent, content);
        // The callbacks get the viewRef rather than the presenter, so they read the presenter only
        // when clicked.
        ClipboardViewRef viewRef = clipboardTableView.viewRef;
        webViewErrorArgs.m(popupWindow, 2131427967, new ClipboardTextCallback(viewRef, text, 0));
        View viewerButton = webViewErrorArgs.m(popupWindow, 2131427966, new ClipboardPopupAction(viewRef, anchor, textView, text, 0));
        // m may return null, hence the check. When the button exists, it is hidden (GONE) in
        // single-column mode and shown otherwise.
        if (viewerButton != null) {
            viewerButton.setVisibility(!singleColumn ? 0 : 8);
        }
        webViewErrorArgs.m(popupWindow, 2131427965, new ClipboardTextCallback(viewRef, text, 1));
        webViewErrorArgs.m(popupWindow, 2131427964, new ClipboardTextCallback(viewRef, text, 2));
        LinearLayout linearLayout = (LinearLayout) content.findViewById(2131427994);
        if (linearLayout != null) {
            webViewErrorArgs.l(linearLayout);
        }
    }
}
