// Stand-in: the sign-in SDK's HelpScreenContent, not in the tree; the shared provider of the web screens' URL config (app.di.single.SwitchProvider kind 10); gives none.
package com.yandex.passport.sloth.url;

public final class HelpScreenContent implements javax.inject.Provider {
    public static final HelpScreenContent instance = new HelpScreenContent();

    @Override
    public Object get() {
        return null;
    }
}
