package ru.yandex.searchlib.informers;

/**
 * A data factory that the combined retrievers copy for each response: the copy may read what it
 * needs from the whole response (shared parts of a combined reply) before it makes one informer's data.
 */
public interface InformerDataFactoryCloneable<R, T extends InformerData> extends InformerDataFactory<R, T> {

    /** A factory for one response: by default the factory itself, when it needs nothing beyond its own part. */
    default InformerDataFactory<R, T> cloneFor(CombinableInformersResponse response) {
        return this;
    }

    /** cloneFor, by the name the main informers' retriever uses. */
    default InformerDataFactory<R, T> cloneWith(CombinableInformersResponse response) {
        return cloneFor(response);
    }
}
