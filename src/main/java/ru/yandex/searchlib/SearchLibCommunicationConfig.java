package ru.yandex.searchlib;

/**
 * How this library talks to other apps carrying it. The configuration hands one on to the impl.
 */
public interface SearchLibCommunicationConfig {
}
