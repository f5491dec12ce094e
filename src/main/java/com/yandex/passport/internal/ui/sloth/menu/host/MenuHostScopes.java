package com.yandex.passport.internal.ui.sloth.menu.host;

import coroutines2.r_2;
import coroutines2.CoroutineLauncher;

public abstract class MenuHostScopes {
    /**
     * A single static scope, created once when this class initializes.
     */
    public static final r_2 scope = z_2.a();
}
