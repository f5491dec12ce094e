package com.yandex.suggest.composite;

import com.yandex.searchlib.reactive.Observer;
import com.yandex.suggest.utils.Log;

/**
 * Hands an online request's result (or failure) for one query to the interactor's listener: the
 * result, then "all results are in"; a source failure as such; an interrupted request not at all.
 */
final class SyncSuggestsSourceInteractor$1 implements Observer<Object> {

    private final SyncSuggestsSourceInteractor interactor;
    private final String text;
    private final int position;

    SyncSuggestsSourceInteractor$1(final SyncSuggestsSourceInteractor interactor, final String text, final int position) {
        this.interactor = interactor;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onResult(final Object result) {
        final SuggestsSourceListener listener = interactor.listener;
        if (listener != null) {
            listener.a((SuggestsSourceResult) result);
            listener.b();
        }
    }

    @Override
    public void onError(final Throwable error) {
        final SuggestsSourceListener listener = interactor.listener;
        if (error instanceof SuggestsSourceException) {
            if (listener != null) {
                listener.c((SuggestsSourceException) error);
            }
        } else if (!(error instanceof InterruptedException)) {
            Log.e("[SSDK:SyncSSInteractor]", "Request failed for " + text + " at " + position, error);
        }
    }
}
