// Stand-in: the sign-in SDK's roundabout screen binder (its bind code is not in the tree); plain: only the wish router its
// close action sends CANCEL to. In src because it names the unbuilt BouncerWishRouter.
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;

public final class RoundaboutBinder {
    public final BouncerWishRouter commands;

    public RoundaboutBinder(BouncerWishRouter commands) {
        this.commands = commands;
    }
}
