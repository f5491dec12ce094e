// Stand-in: the sign-in SDK's WebCardSlothProvider2, not in the tree; the web card's environment provider (SlothComponentFactory kind 6); gives no environment.
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSlothProvider2 implements javax.inject.Provider {
    @Override
    public Object get() {
        return null;
    }
}
