// Stand-in: the sign-in SDK's WrongAccountSlab (sign-in screen piece (bouncer error)), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.ui.bouncer.error;

public class WrongAccountSlab {
    public WrongAccountSlab(Object first, Object second) {
    }
}
