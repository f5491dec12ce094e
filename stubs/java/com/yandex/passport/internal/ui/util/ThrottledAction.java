// Stand-in: the sign-in SDK's throttled click action (ThrottledAction), not in the tree: its pending flag, deadline and action; scheduling runs nothing.
package com.yandex.passport.internal.ui.util;

import kotlin.jvm.functions.Function0;

public class ThrottledAction {
    public boolean pending;
    public long deadline;
    public final Function0 action;

    public ThrottledAction(Function0 action) {
        this.action = action;
    }

    /** Schedules the pending action after the throttle delay; the stand-in schedules nothing. */
    public void schedule() {
    }
}
