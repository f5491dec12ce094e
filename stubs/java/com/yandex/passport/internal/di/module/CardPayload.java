// Stand-in: the sign-in SDK's CardPayload, not in the tree; the provider of the experiments' interval setting (app.di.single.SwitchProvider kind 2); gives none.
package com.yandex.passport.internal.di.module;

public class CardPayload implements javax.inject.Provider {
    @Override
    public Object get() {
        return null;
    }
}
