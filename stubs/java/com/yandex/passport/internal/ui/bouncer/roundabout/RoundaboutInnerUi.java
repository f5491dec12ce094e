// Stand-in: the sign-in SDK's RoundaboutInnerUi (sign-in screen piece (account list)), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class RoundaboutInnerUi {
    public RoundaboutInnerUi(Object first, Object second) {
    }
}
