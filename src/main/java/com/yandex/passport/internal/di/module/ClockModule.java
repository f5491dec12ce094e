/*
 * Returns a new CommonConfig on every get() after null-checking the module; both caseIndex
 * branches behave the same way.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.CommonConfig;


public final class ClockModule implements javax.inject.Provider {
    public final int caseIndex;
    public final AccountsModule module;

    public ClockModule(AccountsModule accountsModule, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = accountsModule;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // getClass() only forces a NullPointerException when the module is null.
                module.getClass();
                return new CommonConfig();
            default:
                module.getClass();
                return new CommonConfig();
        }
    }
}
