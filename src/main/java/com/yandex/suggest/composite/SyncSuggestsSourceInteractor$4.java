package com.yandex.suggest.composite;

import com.yandex.searchlib.reactive.Observer;
import com.yandex.suggest.utils.Log;

/**
 * Observes a suggest's add on the source: nothing to hand on; a failure is logged.
 */
final class SyncSuggestsSourceInteractor$4 implements Observer<Object> {

    @Override
    public void onResult(final Object result) {
    }

    @Override
    public void onError(final Throwable error) {
        Log.e("[SSDK:SyncSSInteractor]", "Suggest add failed", error);
    }
}
