/*
 * Builds a URL for a data-layer environment. The environment's mask is converted to an
 * Environment, the source's factory creates the URL string from it and the given Long, and the
 * string is wrapped together with 15.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.data.models.DataEnvironment;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.UrlFactory;
import com.yandex.passport.internal.network.UrlRequestSource;

public final class UrlBuilder {
    public final UrlRequestSource source;

    public UrlBuilder(UrlRequestSource source) {
        this.source = source;
    }

    public final Sg.n_2 buildUrl(DataEnvironment dataEnvironment, Long value) {
        UrlRequestSource source = this.source;
        // A null dataEnvironment fails here with NullPointerException, because mask is read
        // directly.
        Environment environment = Environment.from(dataEnvironment.mask);
        // Throws ClassCastException if source.factory is not a UrlFactory.
        UrlFactory urlFactory = (UrlFactory) source.factory;
        String url = urlFactory.createUrl(environment, value);
        return new Sg.n_2(url, 15);
    }
}
