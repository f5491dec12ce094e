/*
 * Each get call returns a new CookieHelper; nothing is cached.
 */
package com.yandex.passport.sloth;

import javax.inject.Provider;

public final class SlothObjectFactory implements Provider {
    @Override
    public final Object get() {
        return new CookieHelper();
    }
}
