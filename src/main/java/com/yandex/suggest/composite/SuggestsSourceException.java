package com.yandex.suggest.composite;

/**
 * A suggests source failed: which source (for example "ONLINE") and which operation (for example
 * "GET").
 */
public class SuggestsSourceException extends Exception {

    public final String sourceType;
    public final String method;

    public SuggestsSourceException(String sourceType, String method, Throwable cause) {
        super(sourceType + " source failed on " + method, cause);
        this.sourceType = sourceType;
        this.method = method;
    }
}
