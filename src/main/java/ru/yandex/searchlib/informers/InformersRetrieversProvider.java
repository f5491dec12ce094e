/*
 * Supplies every informer retriever as a collection, plus one retriever chosen separately.
 */
package ru.yandex.searchlib.informers;

import java.util.Collection;

interface InformersRetrieversProvider {

    Collection<InformersRetriever> getRetrievers();

    InformersRetriever getRetriever();

}
