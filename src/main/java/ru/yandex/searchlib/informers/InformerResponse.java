/*
 * Single informer's response, carrying a TTL, a data flag and its informer id.
 */
package ru.yandex.searchlib.informers;

public interface InformerResponse extends TtlProvider {

    boolean hasData();

    String getInformerId();
}
