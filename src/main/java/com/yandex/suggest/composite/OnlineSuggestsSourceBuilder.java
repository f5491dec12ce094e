package com.yandex.suggest.composite;

/**
 * The online source: suggests come from the suggest server, requested by the interactor
 * (SyncSuggestsSourceInteractor) with the provider's parameters.
 */
public class OnlineSuggestsSourceBuilder implements SuggestsSourceBuilder {
}
