// Stand-in: the sign-in SDK's helper over a properties holder (shrunk h_2) that app.di5.ProviderFactory kind 2 builds, not in the tree; constructor only, does nothing.
package com.yandex.passport.internal.helper;

public class h_2 {
    public h_2(com.yandex.passport.internal.properties.d_2 properties) {
    }
}
