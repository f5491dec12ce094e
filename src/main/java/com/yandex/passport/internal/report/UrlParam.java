package com.yandex.passport.internal.report;

import com.yandex.passport.common.url.UrlHelper2;

/** A reported url parameter ("url"): the url the reported event came from. */
public final class UrlParam implements ReportParam2 {
    public final UrlHelper2 url;

    public UrlParam(UrlHelper2 url) {
        this.url = url;
    }

    /** A parsed url (the web card's external url). */
    public UrlParam(android.net.Uri uri) {
        this(new UrlHelper2(uri.toString()));
    }

    @Override
    public String getName() {
        return "url";
    }

    @Override
    public String getValue() {
        return url.urlString;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
