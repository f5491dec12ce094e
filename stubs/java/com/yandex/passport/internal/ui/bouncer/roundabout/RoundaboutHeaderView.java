// Stand-in: the sign-in SDK's RoundaboutHeaderView (the account list's header view), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.bouncer.roundabout;

public class RoundaboutHeaderView {
    public RoundaboutHeaderView(Object first) {
    }
}
