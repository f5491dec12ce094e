package com.yandex.suggest.mvp;

/** The omnibox side of a rich suggest view, told when a query is sent and a default or blue-link suggest comes. */
public interface OmniboxMvpView {
    /** A query was sent. */
    void a();

    /** A default suggest came. */
    void b();

    /** A blue-link suggest came. */
    void d();
}
