// Stand-in: the sign-in SDK's properties holder (shrunk d_2) that app.di5.ProviderFactory kind 2 reads from its module, not in the tree; the type only.
package com.yandex.passport.internal.properties;

public class d_2 {
}
