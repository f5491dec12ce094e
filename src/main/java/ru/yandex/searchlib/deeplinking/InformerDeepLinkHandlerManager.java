package ru.yandex.searchlib.deeplinking;

/**
 * The handler of a widget's deep links, handed to the app's informers providers: each registers
 * the handler of its own informers' links (".../informer/ID?...") under the informer's id.
 */
public interface InformerDeepLinkHandlerManager {

    void register(final String informerId, final InformerDeepLinkHandler informerDeepLinkHandler);
}
