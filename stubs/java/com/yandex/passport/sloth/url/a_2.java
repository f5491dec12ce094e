// Stand-in: the sign-in SDK's web-session URL helper over its params (shrunk sloth.url.a_2) that app.di5.ProviderFactory's default kind builds, not in the tree; constructor only, does nothing.
package com.yandex.passport.sloth.url;

public class a_2 {
    public a_2(com.yandex.passport.sloth.data.SlothParams params) {
    }
}
