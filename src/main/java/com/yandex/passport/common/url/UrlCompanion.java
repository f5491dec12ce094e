/*
 * Each serializer() call builds a new UrlSerializer with argument 0.
 */
package com.yandex.passport.common.url;

import kotlinx.serialization.KSerializer;

public final class UrlCompanion {
    public final KSerializer serializer() {
        return new UrlSerializer(0);
    }
}
