package ru.yandex.searchlib.search.suggest;

/**
 * Where the suggest SDK sends its requests.
 */
public interface SuggestSrvProvider {

    String getSuggestUrl();
}
