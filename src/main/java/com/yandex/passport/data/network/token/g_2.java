package com.yandex.passport.data.network.token;

/**
 * A merged class told apart by kind; the custom-theme provider (app.theme.ThemeResourceProvider) gets kind 16 and keeps
 * nothing of it. Members that other callers call are added with them.
 */
public class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
