/*
 * Returns the current account as a Bundle, or null when no account is current. Any throwable from
 * logging, the provider or toBundle is caught and returned as a kotlin.Result.Failure instead of
 * propagating.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.CurrentAccountProvider;
import com.yandex.passport.internal.methods.GetCurrentAccountMethod;
import com.yandex.passport.internal.methods.MethodBase;

public final class GetCurrentAccountPerformer implements Performer {
    
    public final CurrentAccountProvider currentAccountProvider;
    
    public GetCurrentAccountPerformer(CurrentAccountProvider currentAccountProvider) {
        this.currentAccountProvider = currentAccountProvider;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetCurrentAccountMethod getCurrentAccountMethod = (GetCurrentAccountMethod) methodBase;

        Object perform2;
        try {
            boolean enabled = PassportLogger.logger.isEnabled();
            // perform2 starts as null, so a missing account yields null rather than a Failure;
            // only a non-null account is converted with toBundle.
            perform2 = null;
            if (enabled) {
                PassportLogger.logWithDefaultTag(null, 2, 8, "getCurrentAccount");
            }
            final ModernAccount account = currentAccountProvider.getCurrentAccount();
            if (account != null) {
                perform2 = account.toBundle();
            }
        }
        catch (final Throwable tr) {
            perform2 = new kotlin.Result.Failure(tr);
        }
        return perform2;
    }
}
