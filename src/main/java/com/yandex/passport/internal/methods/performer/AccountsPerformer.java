/*
 * Handles a CorruptMasterTokenMethod by running a CorruptMasterTokenAction through
 * CommonUtils.runSuspendCatching. The value comes back as is, or, if it holds an error, as a new
 * kotlin.Result.Failure wrapping that error.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.methods.CorruptMasterTokenMethod;
import com.yandex.passport.internal.methods.MethodBase;

import app.common.helpers.CommonUtils;

public final class AccountsPerformer implements Performer {
    public final AccountsDataProvider accountsStorage;
    public final AccountsManager accountsCoordinator;

    public AccountsPerformer(AccountsDataProvider storage, AccountsManager coordinator) {
        this.accountsStorage = storage;
        this.accountsCoordinator = coordinator;
    }

    @Override
    public final Object perform(MethodBase method) {
        // Any other method type throws ClassCastException here, before anything runs, so only this
        // method may be routed to this performer.
        CorruptMasterTokenMethod corruptMethod = (CorruptMasterTokenMethod) method;

        // The action receives this performer, so the storage and coordinator fields reach it
        // through that reference.
        CorruptMasterTokenAction action = new CorruptMasterTokenAction(this, corruptMethod, null);
        Object result = CommonUtils.runSuspendCatching(action);

        Throwable error = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(result);
        if (error == null) return result;
        Object failure = new kotlin.Result.Failure(error);
        return failure;
    }
}
