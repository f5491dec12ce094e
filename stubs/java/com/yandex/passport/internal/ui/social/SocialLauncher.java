// Stand-in: the sign-in SDK's SocialLauncher (starts a social sign-in through an activity launcher), not in the tree; constructor only: launches nothing.
package com.yandex.passport.internal.ui.social;

import com.yandex.passport.internal.ui.base.ActivityLauncher;

public final class SocialLauncher {
    public final ActivityLauncher launcher;

    public SocialLauncher(ActivityLauncher launcher) {
        this.launcher = launcher;
    }
}
