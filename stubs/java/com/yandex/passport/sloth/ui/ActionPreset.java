// Stand-in: the sign-in SDK's web screen's preset action (its click action is a Function0), not in the tree.
package com.yandex.passport.sloth.ui;

public final class ActionPreset {
    public final Object action;

    public ActionPreset(Object action) {
        this.action = action;
    }
}
