package com.yandex.suggest.mvp;

/** The view a RichViewPresenter drives. */
public interface RichMvpView extends OmniboxMvpView, SuggestMvpView {
}
