package com.yandex.suggest.mvp;

import com.yandex.suggest.SuggestsContainer;

/** The list side of a rich suggest view: shows the suggests for the query. */
public interface SuggestMvpView {
    void c(String query, SuggestsContainer suggests);
}
