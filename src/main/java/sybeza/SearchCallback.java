/*
 * Delivers the outcome of a GIF search to whichever visible view owns the search list. The
 * presenter is read from the session at call time, so SybeZaPresenter's constructor must have set
 * it first. Both outcomes show the list and hide the loading and empty views. Results then fill
 * the list, while a failure checks the network and may warn the user.
 */
package sybeza;

import java.util.List;

import androidx.core.util.Consumer;

import app.util2.AndroidUtils;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;
import ru.yandex.mt.views.ViewUtils;

public final class SearchCallback implements Consumer {
    public final SearchSession session;

    public SearchCallback(SearchSession session, int callbackType) {
        this.callbackType = callbackType;
        this.session = session;
    }

    private void onSearchFailed(Throwable error) {
        SybeZaPresenter presenter = this.session.presenter;
        if (presenter == null) {
            presenter = null;
        }
        SybeZaView view;
        // The target view depends on which screen is up. If the search view is shown and the
        // preview is hidden, the search view is used. If the preview is shown and the search view
        // is hidden, the preview's own search view is used. If both or neither are shown,
        // IllegalStateException is thrown.
        if (!presenter.isSearchViewShown() || presenter.isPreviewShown()) {
            if (!presenter.isPreviewShown() || presenter.isSearchViewShown()) {
                throw new IllegalStateException();
            }
            view = presenter.getPreviewView().getSearchView();
        } else {
            view = presenter.getSearchView();
        }
        ViewUtils.show(view.recyclerView);
        AndroidUtils.hideAll(view.loadingView, view.emptyText);
        // A failure leaves the earlier pictures in the list and only adds the connectivity check.
        presenter.checkNetworkAndWarn();
    }

    private void onSearchResult(List list) {
        SybeZaPresenter presenter = this.session.presenter;
        if (presenter == null) {
            presenter = null;
        }
        SybeZaView view;
        if (!presenter.isSearchViewShown() || presenter.isPreviewShown()) {
            if (!presenter.isPreviewShown() || presenter.isSearchViewShown()) {
                throw new IllegalStateException();
            }
            view = presenter.getPreviewView().getSearchView();
        } else {
            view = presenter.getSearchView();
        }
        ViewUtils.show(view.recyclerView);
        AndroidUtils.hideAll(view.loadingView, view.emptyText);
        // The list is made visible before the pictures are set, so an empty result list still
        // leaves the empty text hidden.
        view.setPictures(list);
    }

    @Override
    public final void accept(Object value) {
        // Type 0 casts the value to List and any other type casts it to Throwable, so each
        // callback must be registered for the matching outcome.
        switch (this.callbackType) {
            default:
                onSearchFailed((Throwable) value);
                break;
            case 0:
                onSearchResult((List) value);
                break;
        }
    }
    // 0 handles search results, any other value handles errors
    public final int callbackType;
}
