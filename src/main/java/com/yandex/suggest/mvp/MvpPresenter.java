package com.yandex.suggest.mvp;

/** Base of the suggest presenters: holds the attached view (b) and whether it is still to be first shown (a). */
public abstract class MvpPresenter<V> {
    public boolean a = true;
    public V b;
}
