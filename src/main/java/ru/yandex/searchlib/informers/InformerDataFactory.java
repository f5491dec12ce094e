/*
 * Turns a response into informer data of type T.
 */
package ru.yandex.searchlib.informers;

public interface InformerDataFactory<R, T extends InformerData> {
    T createData(R response);
}
