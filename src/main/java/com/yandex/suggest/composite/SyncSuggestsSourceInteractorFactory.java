package com.yandex.suggest.composite;

/**
 * Part of the suggest configuration (SuggestConfiguration.Builder makes it when none is given).
 */
public class SyncSuggestsSourceInteractorFactory {
}
