/*
 * A single callback, with no arguments or result, run to initialize.
 */
package ru.yandex.searchlib;

public interface SearchLibInitializer {
    void initialize();
}
