package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.diary.DiaryDatabase;

/**
 * The context module's database bindings (ContextModule has no members of its own: this factory
 * only null-checks it). kind picks the binding: the SDK's room database (5), the DAOs over it
 * (0, 2, 3), and the DAOs that the SDK database helper is itself (1 client tokens, 4 push
 * subscriptions).
 */
public final class DaoProviderFactory implements javax.inject.Provider {
    public final ContextModule module;
    public final javax.inject.Provider provider;
    public final int kind;

    public DaoProviderFactory(ContextModule module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object dependency = provider.get();
        module.getClass();
        switch (kind) {
            case 0:
                return new AuthCookieDao((PassportDatabase) dependency);
            case 1:
            case 4:
                return (AccountsDatabase) dependency;
            case 2:
            case 3:
                // the diary's method DAO and its upload DAO: one diary database object each
                return new DiaryDatabase((PassportDatabase) dependency);
            case 5:
                return PassportDatabase.create((Context) dependency);
            default:
                throw new AssertionError(kind);
        }
    }
}
