package com.yandex.suggest.composite;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;

/** Receives what a suggests source produces for the current query (RichViewPresenter's SuggestsSourceListenerImpl). */
public interface SuggestsSourceListener {
    /** A result is ready. */
    void a(SuggestsSourceResult result);

    /** All results for the query are in. */
    void b();

    /** The source failed. */
    void c(SuggestsSourceException e);

    void d();

    /** The blue-link (navigation) suggest for the query. */
    void e(NavigationSuggest suggest);

    /** The default suggest for the query. */
    void f(FullSuggest suggest);

    /** The name SyncSuggestsSourceInteractor calls the default suggest by. */
    default void onDefaultSuggest(FullSuggest suggest) {
        f(suggest);
    }
}
