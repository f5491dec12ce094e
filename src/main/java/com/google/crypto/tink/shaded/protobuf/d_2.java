package com.google.crypto.tink.shaded.protobuf;

import java.net.URL;

/**
 * The event transport backend's answer to one upload (MultiListener.sendRequest): the HTTP status,
 * the address to send again to on a redirect (null otherwise) and how long to wait before the next
 * upload in ms, as the server asked (0 when it did not).
 */
public final class d_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public d_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
