package ru.yandex.searchlib.deeplinking;

/**
 * The handler of a widget's deep links, handed to the app's informers providers.
 */
public interface InformerDeepLinkHandlerManager {
}
