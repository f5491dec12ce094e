/*
 * Finds a stored account by uid and returns its account info. When no account matches, it returns
 * a kotlin.Result.Failure with AccountNotFoundException. Between the lookup and the return it logs
 * whether the lookup succeeded.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.GetAccountByUidMethod;
import com.yandex.passport.internal.methods.MethodBase;

import util.BundleHelper;

public final class GetAccountByUidPerformer implements Performer {

    public final AccountsDataProvider accountsStorage;

    public GetAccountByUidPerformer(AccountsDataProvider accountsStorage) {
        this.accountsStorage = accountsStorage;
    }

    @Override
    public final Object perform(MethodBase method) {

        GetAccountByUidMethod byUidMethod = (GetAccountByUidMethod) method;

        Uid uid = (Uid) byUidMethod.uidArgument.value;

        ModernAccount pair = accountsStorage.getAccounts().findByUid(uid);

        Object tuple;
        // A found account is passed through BundleHelper.wrap, and the result is later cast to
        // MasterAccount, so wrap must yield one.
        if (pair != null) {
            tuple = BundleHelper.wrap(pair);
        } else {
            AccountNotFoundException accountNotFoundException = new AccountNotFoundException(uid);
            tuple = new kotlin.Result.Failure(accountNotFoundException);
        }


        if (PassportLogger.INSTANCE.isEnabled()) {
            StringBuilder sb = new StringBuilder();

            sb.append("Got an account with uid={");
            sb.append(byUidMethod);
            sb.append(".");
            sb.append("uid} and success=");
            // Success in the log means only that the value is not a Failure, that is, an account
            // was found.
            sb.append(!(tuple instanceof kotlin.Result.Failure));

            String message = sb.toString();

            PassportLogger.log(null, 2, 10, message);
        }
        // A Failure is returned unchanged, while any other value is converted with toAccountInfo,
        // so callers never receive the raw account object.
        if (!(tuple instanceof kotlin.Result.Failure)) {
            return ((MasterAccount) tuple).toAccountInfo();
        }
        return tuple;
    }
}
