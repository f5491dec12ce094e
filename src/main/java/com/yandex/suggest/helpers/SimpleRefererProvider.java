package com.yandex.suggest.helpers;

/**
 * The referer of suggest requests: the client name.
 */
public class SimpleRefererProvider {
    public final String referer;

    public SimpleRefererProvider(String referer) {
        this.referer = referer;
    }
}
