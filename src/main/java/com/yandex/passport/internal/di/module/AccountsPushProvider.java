/*
 * Builds one of two account or push objects on demand, picking the branch from the variant number
 * fixed at construction. Each call to get pulls fresh values from the two wrapped providers, so
 * whether the result is shared depends on those providers. Variant 0 pairs the two values into an
 * AccountsDataProvider. Any other variant wraps a NotificationManagerCompat made from the supplied
 * Context.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsProvider2;
import com.yandex.passport.internal.helper.AccountHelper;
import com.yandex.passport.internal.push.NotificationManagerHolder;
import com.yandex.passport.internal.push.PushRegistrationScheduler;

public final class AccountsPushProvider implements javax.inject.Provider {
    public final int variant;
    public final javax.inject.Provider primaryProvider;
    public final AccountsModule module;
    public final javax.inject.Provider secondaryProvider;

    @Override
    public final Object get() {
        // Variant 0 expects the primary provider to yield AccountsProvider2 and the secondary
        // AccountHelper, while every other variant expects PushRegistrationScheduler and Context;
        // a mismatched wiring fails with ClassCastException at the cast.
        switch (variant) {
            case 0:
                AccountsProvider2 accountsProviderImpl = (AccountsProvider2) this.primaryProvider.get();
                AccountHelper accountHelper = (AccountHelper) this.secondaryProvider.get();
                // Calling getClass on the module throws NullPointerException when the module is
                // null, so a missing module surfaces here before any object is built.
                this.module.getClass();
                return new AccountsDataProvider(accountsProviderImpl, accountHelper);
            default:
                PushRegistrationScheduler cloudPushWorkerHelper = (PushRegistrationScheduler) this.primaryProvider.get();
                Context context = (Context) this.secondaryProvider.get();
                this.module.getClass();
                // The Context from the secondary provider is the only value fed to the result;
                // NotificationManagerCompat.from turns it into the notification manager that the
                // holder wraps.
                return new NotificationManagerHolder(NotificationManagerCompat.from(context));
        }
    }

    public AccountsPushProvider(AccountsModule clickcallback, javax.inject.Provider primaryProvider, javax.inject.Provider secondaryProvider, int variant) {
        this.variant = variant;
        this.module = clickcallback;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
