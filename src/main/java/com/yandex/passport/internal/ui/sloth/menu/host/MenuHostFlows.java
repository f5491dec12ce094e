package com.yandex.passport.internal.ui.sloth.menu.host;

import ja.c0_2;
import ja.s_2;

public final class MenuHostFlows {
    /**
     * Both flows are made once per instance and never reassigned.
     */
    public final c0_2 events = s_2.a(1, 0, 0, 6);
    public final c0_2 state = s_2.a(0, 0, 0, 7);
}
