package com.yandex.passport.sloth;

import inject.Provider2;

public final class SlothObjectFactory implements Provider2 {
    @Override
    public final Object get() {
        return new CookieHelper();
    }
}
