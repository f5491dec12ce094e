package com.yandex.passport.internal.ui.browser;

import android.net.Uri;

/** The browser redirected back with this address. */
public final class BrowserDataResult implements BrowserResult {
    public final Uri data;

    public BrowserDataResult(Uri data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrowserDataResult && java.util.Objects.equals(((BrowserDataResult) other).data, data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "BrowserDataResult(data=" + data + ')';
    }
}
