package ru.yandex.searchlib;

/**
 * How this library finds the other applications carrying it: the action their clid services
 * answer, and whether apps that only announce themselves as clidable are looked up too.
 */
public interface SearchLibCommunicationConfig {

    String getClidServiceAction();

    boolean isClidableLookupEnabled();
}
