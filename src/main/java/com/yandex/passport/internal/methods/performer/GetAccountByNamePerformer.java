/*
 * Looks up a stored account by the name argument and returns its public account form. When no
 * account matches, it returns a kotlin.Result.Failure holding AccountNotFoundException instead.
 * The searched name and the lookup outcome are logged only while the logger is enabled.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.data.network.token.ExternalActionIntents;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.methods.GetAccountByNameMethod;
import com.yandex.passport.internal.methods.MethodBase;

import java.util.List;

public final class GetAccountByNamePerformer implements Performer {

    public final AccountsDataProvider accountsStorage;

    public GetAccountByNamePerformer(AccountsDataProvider accountsStorage) {
        this.accountsStorage = accountsStorage;
    }

    @Override
    public final Object perform(MethodBase method) {
        Object result;
        GetAccountByNameMethod byNameMethod = (GetAccountByNameMethod) method;

        String str = (String) byNameMethod.nameArgument.value;
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.log(null, 2, 10, "getAccount: accountName=" + str);
        }

        // The lookup and both log calls sit outside the try, so an exception from them propagates
        // to the caller instead of becoming a Failure.
        ModernAccount account = ExternalActionIntents.findAccount((List) accountsStorage.getAccounts().accounts, null, str);
        if (PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.log(null, 2, 10, "getAccount: masterAccount=" + account);
        }
        // Any throwable raised inside this block, including one from toPassportAccount, is
        // returned as a Failure value rather than thrown.
        try {
            if (account == null) {
                // The exception carries the field label and the searched value, read again from
                // the method argument.
                AccountNotFoundException accountNotFoundException = new AccountNotFoundException("name", (String) byNameMethod.nameArgument.value);
                throw accountNotFoundException;
            }

            result = account.toPassportAccount();

            return result;
        } catch (Throwable e) {
            return new kotlin.Result.Failure(e);
        }
    }
}
