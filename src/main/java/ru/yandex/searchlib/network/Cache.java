package ru.yandex.searchlib.network;

/**
 * Keeps downloaded blobs by their address.
 */
public interface Cache {

    /**
     * @return the stored bytes, or null when there are none
     */
    byte[] get(String key);

    void put(String key, byte[] value);
}
