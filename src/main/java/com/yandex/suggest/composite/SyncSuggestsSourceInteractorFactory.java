package com.yandex.suggest.composite;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.network.RequestStatManagerImpl;

/**
 * Part of the suggest configuration (SuggestConfiguration.Builder makes it when none is given).
 */
public class SyncSuggestsSourceInteractorFactory {

    /** The source interactor of one presenter: its provider's suggests, its requests counted by requestStatManager. */
    public SuggestsSourceInteractor a(SuggestProvider provider, RequestStatManagerImpl requestStatManager) {
        return new SyncSuggestsSourceInteractor(provider, requestStatManager);
    }
}
