/*
 * Dispatches clicks by kind for two unrelated targets. Kind 0 treats the target as an
 * AliceSuggestHandler: it closes the Dismissible from the navigator's state callback, calls A on
 * its extra object, inflates the suggests view if it is not cached and resets that view's suggest
 * controller. Any other kind treats the target as a ClipboardTabsView and, when its listener and
 * presenter exist, builds a popup of three clipboard actions from the clicked view, hiding two of
 * them in some states.
 */
package ui.suggest2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.clipboard.ui.ClipboardAction;
import app.clipboard.ui.ClipboardEvents;
import app.clipboard.ui.ClipboardTabsView;
import app.clipboard.ui.ClipboardTableController;
import app.clipboard.ui.ClipboardViewRef;
import app.clipboard.ui.ClipboardTableListener;

import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;

import com.yandex.suggest.richview.view.SuggestRichView;

import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

import app.inject.SharedStateHolder;
import app.lifecycle.Dismissible;

import app.feedback.FormSession;
import kotlin.jvm.functions.Function1;
import app.ui.view2.InflatingStub;

public final class ToolbarClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                int i3 = AliceSearchSuggestsView.DEFAULT_VALUE;
                AliceSuggestHandler aliceSuggestHandler = (AliceSuggestHandler) obj;
                SharedStateHolder sharedStateHolder = aliceSuggestHandler.navigator;
                ((Dismissible) ((app.function.Callback) sharedStateHolder.state).invoke()).close();
                ((com.yandex.passport.internal.ui.webview.c_2) sharedStateHolder.extra).A();
                FormSession formSession = aliceSuggestHandler.host.suggestsViewLazy;
                View view2 = (View) formSession.cache;
                // These are the same inflate, cast, attach and cache steps as
                // SearchViewHolder.getSearchView, applied to the suggests view, so the reset below
                // always has a view to act on.
                if (view2 == null) {
                    View inflate = ((InflatingStub) formSession.context).inflate2();
                    view2 = (View) ((Function1) formSession.settings).invoke(inflate);
                    ((Function1) formSession.state).invoke(view2);
                    formSession.cache = view2;
                }
                ((SuggestRichView) ((AliceSearchSuggestsView) view2).binding.suggestView).getController().reset();
                return;
            default:
                ClipboardTabsView clipboardTabsView = (ClipboardTabsView) obj;
                ClipboardTableListener tabsListener = clipboardTabsView.listener;
                // With no listener or no presenter, the click does nothing.
                if (tabsListener != null) {
                    ClipboardTableController clipboardTableController = (ClipboardTableController) tabsListener;
                    ClipboardTableView clipboardTableView = clipboardTableController.tableView;
                    ClipboardEvents clipboardEvents = clipboardTableView.presenter;
                    if (clipboardEvents != null) {
                        // Hide the first two actions unless both history and favorites have items
                        boolean z = true;
                        // For example, 3 history texts and no favorites leave z true, so both
                        // actions below are hidden; z becomes false only when both lists are
                        // non-empty.
                        if (!((ClipboardPresenter) ((ClipboardPresenter2) clipboardEvents).clipboardContext).host.getVisibleHistoryTexts().isEmpty() && !((ClipboardPresenter) ((ClipboardPresenter2) clipboardEvents).clipboardContext).host.getFavoriteTexts().isEmpty()) {
                            z = false;
                        }
                        Context context = view.getContext();
                        com.yandex.passport.internal.ui.webview.c_2 popupHolder = clipboardTableView.popupHolder;
                        popupHolder.getClass();
                        // The layout is inflated with no parent. The clicked view and this layout
                        // go to G, and its PopupWindow result is where the actions are bound.
                        View inflate2 = View.inflate(context, 2131624029, null);
                        PopupWindow popupWindow = popupHolder.G(null, view, inflate2);
                        ClipboardViewRef clipboardViewRef = clipboardTableView.hideTransition;
                        // All three ClipboardAction objects share the same hideTransition
                        // reference and differ only by their index 0, 1 or 2.
                        View findAndBindView2 = popupHolder.m(popupWindow, 2131427958, new ClipboardAction(clipboardViewRef, 0));
                        if (findAndBindView2 != null) {
                            // 8 is View.GONE and 0 is View.VISIBLE; a null result skips the
                            // change.
                            findAndBindView2.setVisibility(z ? 8 : 0);
                        }
                        View findAndBindView3 = popupHolder.m(popupWindow, 2131427959, new ClipboardAction(clipboardViewRef, 1));
                        if (findAndBindView3 != null) {
                            // i is still 0 here, so this matches the line above.
                            findAndBindView3.setVisibility(z ? 8 : i);
                        }
                        // The third action is bound with no visibility change, so it stays as the
                        // layout defines it.
                        popupHolder.m(popupWindow, 2131427957, new ClipboardAction(clipboardViewRef, 2));
                        LinearLayout linearLayout = (LinearLayout) inflate2.findViewById(2131427978);
                        if (linearLayout != null) {
                            popupHolder.l(linearLayout);
                        }
                    }
                }
                return;
        }
    }
}
