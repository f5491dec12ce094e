/*
 * Data that states its own TTL; Long.MAX_VALUE means no expiry.
 */
package ru.yandex.searchlib.informers;

public interface TtlProvider {
    long getTtl();
}
